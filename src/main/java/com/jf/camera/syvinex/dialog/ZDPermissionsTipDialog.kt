package com.jf.camera.syvinex.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.jf.camera.syvinex.R

/** Tells the user that a permission is missing; its confirm button hands over to the listener. */
class ZDPermissionsTipDialog(activity: Activity, val type: Int) : Dialog(activity) {
    interface OnSelectQuitListener {
        fun sure()
    }

    private var listener: OnSelectQuitListener? = null

    init {
        setContentView(R.layout.zd_dialog_permissions_tip)
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            dismiss()
            listener?.sure()
        }
    }

    fun setOnSelectButtonListener(listener: OnSelectQuitListener) {
        this.listener = listener
    }
}

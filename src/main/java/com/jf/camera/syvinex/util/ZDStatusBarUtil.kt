package com.jf.camera.syvinex.util

import android.app.Activity
import android.view.View

object ZDStatusBarUtil {
    /** Adds the status bar's height to the view's top padding. */
    fun setPaddingSmart(activity: Activity, view: View) {
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status-bar icons, for light screens. */
    fun darkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

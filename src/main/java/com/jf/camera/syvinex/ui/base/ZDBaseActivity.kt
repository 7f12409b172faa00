/*
 * Base screen: onCreate sets the layout from setLayoutId, then calls initV with the saved state
 * and then initD, in that order.
 */
package com.jf.camera.syvinex.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class ZDBaseActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initV(savedInstanceState)
        initD()
    }

    abstract fun setLayoutId(): Int
    abstract fun initV(savedInstanceState: Bundle?)
    abstract fun initD()
}

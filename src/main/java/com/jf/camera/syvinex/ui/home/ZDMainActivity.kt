/*
 * Main screen: shows activity_main and adds a home fragment to fl_main only on a fresh start,
 * because after recreation the fragment manager restores it.
 */
package com.jf.camera.syvinex.ui.home

import android.os.Bundle
import com.jf.camera.syvinex.R
import com.jf.camera.syvinex.ui.base.ZDBaseActivity

class ZDMainActivity : ZDBaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_main

    override fun initV(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_main, ZDHomeFragment()).commit()
        }
    }

    override fun initD() {
    }
}

/*
 * Settings screen: the back view finishes it and the about row opens ZDAboutUsActivity; initD has
 * nothing to load.
 */
package com.jf.camera.syvinex.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jf.camera.syvinex.R
import com.jf.camera.syvinex.ui.base.ZDBaseActivity

class ZDSettingActivity : ZDBaseActivity() {
    override fun setLayoutId(): Int = R.layout.zd_activity_setting

    override fun initV(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.rl_about).setOnClickListener {
            // Started on top of this screen, so going back from the about screen returns here.
            startActivity(Intent(this, ZDAboutUsActivity::class.java))
        }
    }

    override fun initD() {
    }
}

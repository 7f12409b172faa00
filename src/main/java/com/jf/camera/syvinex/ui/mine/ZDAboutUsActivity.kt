/*
 * Shows an about screen with a status-bar-padded header, a fixed title, the app version prefixed
 * with "V", and a back icon that closes the activity.
 */
package com.jf.camera.syvinex.ui.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jf.camera.syvinex.R
import com.jf.camera.syvinex.ui.base.ZDBaseActivity
import com.jf.camera.syvinex.util.ZDAppUtils
import com.jf.camera.syvinex.util.ZDStatusBarUtil

class ZDAboutUsActivity  : ZDBaseActivity(){
    override fun initD() {
        ZDStatusBarUtil.setPaddingSmart(this,findViewById<RelativeLayout>(R.id.rl_top))
        ZDStatusBarUtil.darkMode(this)
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // A version name such as 1.2.0 is displayed as V1.2.0.
        findViewById<TextView>(R.id.tv_version).text = "V" + ZDAppUtils.getAppVersionName()

    }

    override fun initV(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {

            // Only this activity is closed.
            finish()

        }
    }

    override fun setLayoutId(): Int {
        return R.layout.zd_activity_about_us
    }

}

/*
 * Reads the installed version name through ZDApplication.app, which onCreate sets; null becomes an
 * empty string.
 */
package com.jf.camera.syvinex.util

import com.jf.camera.syvinex.ZDApplication

object ZDAppUtils {
    fun getAppVersionName(): String {
        val app = ZDApplication.app
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}

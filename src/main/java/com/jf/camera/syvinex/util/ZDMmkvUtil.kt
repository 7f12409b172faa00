/*
 * Keeps booleans in the private preferences file mmkv, fetched through ZDApplication.app on each
 * access.
 */
package com.jf.camera.syvinex.util

import android.content.Context
import com.jf.camera.syvinex.ZDApplication

/** Small key-value store, kept in the app's SharedPreferences. */
object ZDMmkvUtil {
    private val prefs get() = ZDApplication.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * A key that was never set reads as false.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun set(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}

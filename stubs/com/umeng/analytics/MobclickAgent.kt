/** Stand-in for Umeng's analytics SDK, an outside service not rebuilt here: each event becomes a log line. */
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        Log.i("MobclickAgent", eventId)
    }
}

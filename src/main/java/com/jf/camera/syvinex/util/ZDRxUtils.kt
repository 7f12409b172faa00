package com.jf.camera.syvinex.util

import android.os.SystemClock
import android.view.View

object ZDRxUtils {
    interface OnEvent {
        fun onEventClick()
    }

    /** Runs the action on a click; clicks within a second of the last accepted one are dropped. */
    fun doubleClick(view: View, onEvent: OnEvent) {
        var last = -1000L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= 1000) {
                last = now
                onEvent.onEventClick()
            }
        }
    }
}

package com.jaldatra.fitbutler.helper

import android.os.SystemClock

object DoubleClickUtils {

    private const val MIN_CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /**
     * True when the previous tap, on any view, came less than MIN_CLICK_INTERVAL_MS ago. Every tap
     * restarts the window, so a burst of quick taps lets only its first one through.
     */
    fun isDoubleClick(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        val now = SystemClock.elapsedRealtime()
        val isDoubleClick = now - lastClickTime < MIN_CLICK_INTERVAL_MS
        lastClickTime = now
        return isDoubleClick
    }
}

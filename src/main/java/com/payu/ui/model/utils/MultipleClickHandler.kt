package com.payu.ui.model.utils

import android.os.SystemClock

/**
 * Guards against double taps: a click counts as safe only when the previous safe click was at
 * least MIN_CLICK_INTERVAL_MS (or the given interval) ago.
 */
class MultipleClickHandler {

    companion object {

        private const val MIN_CLICK_INTERVAL_MS = 1000L

        private var lastClickTime = 0L

        @JvmStatic
        fun isSafeOnClickListener(): Boolean = isSafeOnClickListener(MIN_CLICK_INTERVAL_MS)

        /** Same check with a caller-chosen interval in milliseconds. */
        @JvmStatic
        fun isSafeOnClickListener(minIntervalMs: Long): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < minIntervalMs) {
                return false
            }
            lastClickTime = now
            return true
        }
    }
}

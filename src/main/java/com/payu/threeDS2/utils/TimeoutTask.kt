/*
 * Fires a one-shot timeout for a pending operation. If neither shared flag is set when it runs, it
 * posts an SdkDelayedRunnable carrying the listener and 24 to the main looper. It then always sets
 * the completed flag.
 */
package com.payu.threeDS2.utils

import android.os.Handler
import android.os.Looper
import com.customer.sdpay.Utils.SdkDelayedRunnable
import com.payu.threedsbase.interfaces.listeners.ThreeDsListener
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class TimeoutTask(
    val isCompleted: Ref.BooleanRef,
    val isTimedOut: Ref.BooleanRef,
    val threeDsListener: ThreeDsListener,
) : TimerTask() {

    companion object {
        const val INITIAL_CODE = 0
    }

    override fun run() {
        val completed = isCompleted
        if (!completed.element && !isTimedOut.element) {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post(SdkDelayedRunnable(threeDsListener, 24))
        }
        completed.element = true
    }
}

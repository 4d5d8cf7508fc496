package com.talnetro.checkout.sdk

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * Shows the remaining time on the owner's timer text and closes its activity
 * with result 905 when the time runs out.
 * @param counter Remaining seconds, decremented on every tick
 */
class PaymentCountdownTimer(
    val counter: Ref.IntRef,
    val owner: com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.UpiIntentPayModeFragment,
) : CountDownTimer(
    30 * 1000.toLong(),
    1000.toLong()
) {
    override fun onFinish() {
        // If the fragment is detached, `activity` is null and nothing happens.
        owner.activity?.setResult(905)
        owner.activity?.finish()
    }

    /**
     * The text comes from `counter`, not millisUntilFinished. For example 65 shows "1m:05s" and
     * 600 shows "10m:00s"; the value drops by one after each display.
     */
    override fun onTick(millisUntilFinished: Long) {
        val minutes = counter.element / 60
        val remainingSeconds = counter.element % 60

        val extras = owner.y
        extras?.let {
            it.text = ("${minutes}m:" + if (remainingSeconds <= 9) "0$remainingSeconds" else
                remainingSeconds).toString() + "s"
        }
        counter.element--
    }
}

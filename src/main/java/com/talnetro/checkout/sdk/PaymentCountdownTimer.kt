package com.talnetro.checkout.sdk

import android.content.Context
import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * Shows the remaining time on the owner's timer text and closes its activity
 * with result 905 when the time runs out.
 * @param counter Remaining seconds, decremented on every tick
 */
class PaymentCountdownTimer(
    val counter: Ref.IntRef,
    val owner: com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.u,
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

/**
 * Runs for up to 5 minutes with a tick every 3 s, adding 3000 to `counter` on each tick. onFinish
 * does nothing, so polling simply stops.
 */
class ReceiptCountdownTimer(val counter: Ref.LongRef,
                            val owner: ReceiptSheetFragment,
) : CountDownTimer(
    5 * 60 * 1000.toLong(),
    3000.toLong(),
) {
    override fun onFinish() {

    }

    override fun onTick(millisUntilFinished: Long) {
        counter.element += 3000L

        // poll the transaction status once at least 4 seconds have elapsed
        if (counter.element >= 4000L) {
            owner.requestQueue.add(StatusRequest(owner.baseUrl + owner.token.let { "$it/status" },
                owner,
                androidx.camera.camera2.interop.e(5,
                    owner.requireActivity().getSharedPreferences("TransactionDetails",
                        Context.MODE_PRIVATE).edit(),
                    owner),
                androidx.camera.core.internal.b(23),
                1))
        }
    }
}

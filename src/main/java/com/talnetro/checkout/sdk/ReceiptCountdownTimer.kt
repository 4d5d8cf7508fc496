/*
 * Every 3 s for five minutes, sends a status request to baseUrl plus the owner's token plus
 * "/status" through the owner's request queue; onFinish does nothing, so polling simply stops.
 */
package com.talnetro.checkout.sdk

import android.content.Context
import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class ReceiptCountdownTimer(val counter: Ref.LongRef,
                            val owner: ReceiptSheetFragment,
) : CountDownTimer(
    5 * 60 * 1000.toLong(),
    3000.toLong(),
) {
    override fun onFinish() {

    }

    override fun onTick(millisUntilFinished: Long) {
        // First tick gives 3000, under 4000, so no request; each later tick (6000 on) polls.
        counter.element += 3000L

        // poll the transaction status once at least 4 seconds have elapsed
        if (counter.element >= 4000L) {
            owner.requestQueue.add(StatusRequest(owner.baseUrl + owner.token.let { "$it/status" },
                owner,
                androidx.camera.camera2.interop.CheckoutResponseListener(5,
                    owner.requireActivity().getSharedPreferences("TransactionDetails",
                        Context.MODE_PRIVATE).edit(),
                    owner),
                androidx.camera.core.internal.CheckoutErrorListener(23),
                1))
        }
    }
}

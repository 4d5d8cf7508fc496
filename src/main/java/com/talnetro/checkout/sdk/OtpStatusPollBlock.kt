// R8 coroutine block of the OTP screen (written from its caller androidx.activity.d): polls the session status of webView through PaymentStatusPoller.
package com.talnetro.checkout.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class OtpStatusPollBlock(private val webView: OTPScreenWebView, completion: Continuation<Unit>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { PaymentStatusPoller(webView).poll(this) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

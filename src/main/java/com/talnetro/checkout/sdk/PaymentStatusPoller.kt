/*
 * Polls the status URL for the OTP web view: after an initial delayMillis wait, it queues a
 * StatusRequest built with a fresh editor on the TransactionDetails preferences, then waits again.
 * Each request is queued without waiting for its reply, and the loop only ends when the scope's
 * Job stops being active or delay throws on cancellation.
 */
package com.talnetro.checkout.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PaymentStatusPoller(private val webView: OTPScreenWebView) {

    internal suspend fun poll(scope: CoroutineScope) {
        // A scope with no Job counts as active here, because null does not equal false.
        if ((scope.coroutineContext[kotlinx.coroutines.Job]?.isActive == false)) return  // respects cancellation

        kotlinx.coroutines.delay(webView.delayMillis)

        while (true) {
            val url = "${webView.baseUrl}${webView.token}/status"
            val editor = webView.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE).edit()

            val request = StatusRequest(
                url,
                webView,
                androidx.camera.camera2.interop.CheckoutResponseListener(4, webView, editor),
                androidx.camera.core.internal.CheckoutErrorListener(22),
                0
            )
            webView.requestQueue.add(request)

            if ((scope.coroutineContext[kotlinx.coroutines.Job]?.isActive == false)) break  // check before next delay

            kotlinx.coroutines.delay(webView.delayMillis)
        }
    }

}

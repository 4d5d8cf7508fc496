/*
 * Waits three seconds, then queues a status request built from the client's base URL and token,
 * and repeats until the scope's job is no longer active.
 */
package com.talnetro.checkout.sdk

import kotlinx.coroutines.CoroutineScope

// Polls the payment status every three seconds while the scope stays active
class StatusPollingJob(private val client: BottomSheetGridFragment) {
    suspend fun run(scope: CoroutineScope) {
        // A scope with no Job yields null, which is not false, so the loop keeps running.
        while (scope.coroutineContext[kotlinx.coroutines.Job]?.isActive != false) {
            kotlinx.coroutines.delay(3000)
            val statusUrl = client.baseUrl + client.token + "/status"
            client.requestQueue!!.add(HeaderRequest(
                statusUrl,
                client,
                PaymentCallbacks(client, 5),
                androidx.camera.core.internal.CheckoutErrorListener(27)
            ))
        }
    }
}

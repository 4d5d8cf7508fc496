/*
 * Keeps queueing a status request built from a QRCodeBottomSheet's baseUrl and token until the
 * scope is cancelled. Two QRCodeResponseListener instances with different kinds receive each
 * request's outcomes.
 */
package com.talnetro.checkout.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatusPoller(private val fragment: QRCodeBottomSheet) {
    // Requests the transaction status every 3 seconds while the scope is active
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // The wait comes first, so the first request goes out after 3 s. A cancel during the
            // wait ends the loop.
            delay(3000)
            val url = "${fragment.baseUrl}${fragment.token}/status"
            val respListener = QRCodeResponseListener(fragment, 9)
            val errListener = QRCodeResponseListener(fragment, 10)
            val fetchTxnStatusRequest = JsonHeaderRequest(errListener, respListener, fragment, url)
            // Requests are not awaited, so several can be pending at once. A null queue skips the
            // request.
            fragment.requestQueue?.add(fetchTxnStatusRequest)
        }
    }
}

/*
 * Polls the status endpoint through the sheet's request queue, sending each response to
 * BnplSheetListener variant 5, until the given scope is no longer active.
 */
package com.talnetro.checkout.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatusPollingLoop(
    private val processor: BnplBottomSheet,
    private val scope: CoroutineScope,
) {
    // Requests the transaction status every 3 s while the scope is active
    suspend fun run() {
        // A scope that is already inactive sends nothing; otherwise the first request waits 3 s.
        if (!scope.isActive) return
        delay(3000L)
        while (true) {
            processor.requestQueue.add(
                RequestIdJsonRequest(
                    processor.baseUrl + processor.token + "/status",
                    processor,
                    BnplSheetListener(processor, 5),
                    { },
                )
            )
            if (!scope.isActive) return
            delay(3000L)
        }
    }
}

/*
 * Polls payment status for a card form: after a 3-second wait it queues a status request every 3
 * seconds, stopping once the scope's job is inactive.
 */
package com.talnetro.checkout.sdk

import kotlinx.coroutines.CoroutineScope

suspend fun CardFormFragment.runStatusPoll(scope: CoroutineScope) {
    if ((scope.coroutineContext[kotlinx.coroutines.Job]?.isActive == false)) return
    kotlinx.coroutines.delay(3000L)
    while (true) {
        requestQueue.add(ApiRequest(baseUrl + token.let { "$it/status" },
            this@runStatusPoll,
            PaymentResponseListener(this@runStatusPoll, 2),
            androidx.camera.core.internal.CheckoutErrorListener(7)))
        if ((scope.coroutineContext[kotlinx.coroutines.Job]?.isActive == false)) return
        kotlinx.coroutines.delay(3000L)
    }
}

/*
 * Waits one second, then shows the payment failure sheet through the parent fragment manager.
 */
package com.talnetro.checkout.sdk

suspend fun BottomSheetListFragment.showFailureScreen() {
    kotlinx.coroutines.delay(1000L)
    PaymentFailureSheet(null, 3).show(parentFragmentManager, "PaymentFailureScreen")
}

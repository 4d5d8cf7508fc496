/*
 * Waits one second and then shows a PaymentFailureSheet through the bottom sheet's parent fragment
 * manager under the tag "PaymentFailureScreen".
 */
package com.talnetro.checkout.sdk

class FailureDialogCoroutine(private val fragment: BnplBottomSheet) {

    internal suspend fun run() {
        kotlinx.coroutines.delay(1000L)
        val failureFragment = PaymentFailureSheet(null, 3)
        failureFragment.show(fragment.parentFragmentManager, "PaymentFailureScreen")
    }
}

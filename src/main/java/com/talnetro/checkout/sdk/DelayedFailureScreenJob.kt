/*
 * After a one-second suspend, shows a failure sheet through the fragment's parent fragment
 * manager.
 */
package com.talnetro.checkout.sdk

import kotlinx.coroutines.delay

suspend fun showDelayedFailure(
    fragment: BottomSheetGridFragment
) {
    delay(1000)
    val failure = PaymentFailureSheet(null, 3)
    failure.show(fragment.parentFragmentManager, "PaymentFailureScreen")
}

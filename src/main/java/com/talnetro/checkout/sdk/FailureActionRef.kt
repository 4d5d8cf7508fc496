package com.talnetro.checkout.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One callable standing in for four failure callbacks. variant picks the branch, and target must
 * be of that branch's type or the cast throws ClassCastException.
 */
class FailureActionRef(
    private val target: Any,
    private val variant: Int,
) : kotlin.jvm.functions.Function0<Unit> {

    fun runAction() {
        // Any variant other than 0, 1 or 2 falls through to the grid-fragment branch.
        when (variant) {
            // BnplBottomSheet::failurePaymentFunction, run on the main dispatcher
            0 -> {
                val receiver = target as BnplBottomSheet
                CoroutineScope(Dispatchers.Main).launch { receiver.showFailureDialog() }
            }
            // AppConfig::dismissMainSheet, flags the dismissal and finishes it 500 ms later on the main thread
            1 -> {
                val receiver = target as AppConfig
                // Set before the delayed post, so the flag already reads true during the 500 ms
                // wait.
                receiver.mainSheetDismissed = true
                android.os.Handler(
                    android.os.Looper.getMainLooper()
                ).postDelayed({ receiver.dismissSheet() }, 500L)
            }
            // BottomSheetListFragment::failurePaymentFunction, run on the main dispatcher
            2 -> {
                val receiver = target as BottomSheetListFragment
                CoroutineScope(Dispatchers.Main).launch { receiver.showFailureScreen() }
            }
            // BottomSheetGridFragment::failurePaymentFunction, run on the main dispatcher
            else -> {
                val receiver = target as BottomSheetGridFragment
                CoroutineScope(Dispatchers.Main).launch {
                    // Unlike branches 0 and 2, this one waits 500 ms before showing the screen.
                    delay(500L)
                    receiver.showFailureScreen()
                }
            }
        }
    }

    override fun invoke(): Unit = runAction()
}

package com.customer.sdpay.Utils

import com.payu.threedsbase.interfaces.listeners.ThreeDsListener
import com.payu.threedsui.viewmodel.ThreeDsViewModel

/**
 * Delayed tasks of the bundled SDKs, by kind (DelayedRunnableDispatcher has the others): 24 3DS
 * hash timeout, 25 end of the checkout back-press window. It uses PayU 3DS and coil internals
 * (ThreeDsListener, coil.disk.BackPressExitHandler), so it builds only when those are present.
 */
class SdkDelayedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable
{
    override fun run() {
        // A kind with no branch does nothing.
        when (kind) {
            24 -> {
                val threeDsListener = target as ThreeDsListener
                (threeDsListener as ThreeDsViewModel).handleError(1, "Hash not received")
            }
            25 -> (target as coil.disk.BackPressExitHandler).b_2 = false
        }
    }
}

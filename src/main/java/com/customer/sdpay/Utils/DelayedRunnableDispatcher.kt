package com.customer.sdpay.Utils

import com.customer.sdpay.Fragments.PrepaidPlanFragment
import com.customer.sdpay.Model.RechargePlanNewPayResponceModel

/**
 * Delayed or posted tasks of the app and its bundled SDKs, split out of the R8-merged
 * androidx.activity.d. kind selects what runs on target: 14 next page of PrepaidPlanFragment
 * plans. The SDK kinds (24 3DS hash timeout, 25 end of the checkout back-press window) are in
 * SdkDelayedRunnable.
 */
class DelayedRunnableDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable
{
    override fun run() {
        // A kind with no branch does nothing.
        when (kind) {
            14 -> {
                val prepaidPlanFragment = target as PrepaidPlanFragment
                // Pages hold 300 plans. For example, loadedCount 600 and totalRecords 750 add
                // indices 600 to 749 and set loadedCount to 750. When nothing is left, the range
                // is empty.
                val min = Math.min(prepaidPlanFragment.loadedCount + 300, PrepaidPlanFragment.totalRecords)
                for (index in prepaidPlanFragment.loadedCount until min) {
                    prepaidPlanFragment.items.add(prepaidPlanFragment.plans.get(index) as RechargePlanNewPayResponceModel.Info.Datum)
                }
                prepaidPlanFragment.loadedCount = min
                prepaidPlanFragment.rechargePlanAdapter2.notifyDataSetChanged()
                // isLoadingMore is cleared only after the adapter has been notified.
                prepaidPlanFragment.isLoadingMore = false
            }
        }
    }
}

package androidx.coordinatorlayout.widget

import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass

/**
 * R8-merged comparator of the checkout SDK (`i(kind)`; no coordinatorlayout class). Kind 7:
 * net-banking banks in alphabetical order of their names.
 */
class i(@JvmField val a: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (first as NetbankingDataClass).bankName.compareTo((second as NetbankingDataClass).bankName)
}

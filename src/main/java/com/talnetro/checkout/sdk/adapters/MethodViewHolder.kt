package com.talnetro.checkout.sdk.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.checkout.sdk.ViewIds

/**
 * Row of PaymentMethodAdapter: binding.d_2 is the row's radio button.
 */
class MethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The row's views. */
    class Binding(root: View) {
        val d_2: View = root.findViewById<View>(ViewIds.radioButton) as View
    }

    @JvmField
    val binding = Binding(itemView)
}

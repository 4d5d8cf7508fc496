/*
 * Looks up a netbanking row's three views once, when the holder is created, and keeps the owning
 * adapter beside them.
 */
package com.talnetro.checkout.sdk.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.checkout.sdk.ViewIds

/**
 * Row of NetBankingAdapter (netbanking_banks_item): the bank's logo, name and radio button.
 */
class NetBankingViewHolder(
    @JvmField val adapter: NetBankingAdapter,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /** The row's views. */
    class Binding(val root: View) {
        /**
         * A non-null cast of a missing view throws, so the row layout must contain all three ids.
         */
        val radioButton: ImageView = root.findViewById<ImageView>(ViewIds.radioButton) as ImageView
        val bankLogo: ImageView = root.findViewById<ImageView>(ViewIds.bankLogo) as ImageView
        val bankName: TextView = root.findViewById<TextView>(ViewIds.bankNameTextView) as TextView
    }

    @JvmField
    val binding = Binding(itemView)
}

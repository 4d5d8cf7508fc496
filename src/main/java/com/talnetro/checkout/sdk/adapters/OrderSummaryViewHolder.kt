package com.talnetro.checkout.sdk.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of OrderSummaryAdapter (order_summary_item); binding.b_2 is the row's root, e the item
 * image, f_2 / g / h its name, price and quantity.
 */
class OrderSummaryViewHolder(
    @JvmField val adapter: OrderSummaryAdapter,
    @JvmField val binding: android.support.v4.media.m,
) : RecyclerView.ViewHolder(binding.b_2 as View)

/*
 * Shows an order summary list in which each row displays an item image, name, price and quantity,
 * taken from four parallel lists at the same position. Rows are inflated and their child views
 * checked once per holder in onCreateViewHolder. onBindViewHolder then fills them through the
 * holder's adapter reference and binding. The price is prefixed with a currency symbol read from
 * the TransactionDetails shared preferences, which are opened at construction.
 */
package com.talnetro.checkout.sdk.adapters

import android.content.Context
import android.support.v4.media.m
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talnetro.checkout.sdk.DrawableIds
import com.talnetro.checkout.sdk.LayoutIds
import com.talnetro.checkout.sdk.ViewIds
import com.squareup.picasso.Picasso

/**
 * The four lists are read at the same index and itemNames sets the row count, so each of the other
 * lists must be at least as long as itemNames.
 */
class OrderSummaryAdapter(
    private val imageUrls: ArrayList<String>,
    private val itemNames: ArrayList<String>,
    private val itemPrices: ArrayList<String>,
    private val itemQuantities: ArrayList<String>,
    context: Context
) : RecyclerView.Adapter<OrderSummaryViewHolder>() {

    private val prefs = context.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSummaryViewHolder {
        // Inflated without attaching, because the RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.order_summary_item, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var id = ViewIds.blackLine
        // Each lookup runs only if the previous view was found, so when the throw below is
        // reached, id holds the id of the first missing view.
        val blackLine: View? = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view)
        if (blackLine != null) {
            id = ViewIds.cardView2
            val cardView = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view) as CardView?
            if (cardView != null) {
                id = ViewIds.itemImage
                val itemImage = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view) as ImageView?
                if (itemImage != null) {
                    id = ViewIds.itemName
                    val itemName = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view) as TextView?
                    if (itemName != null) {
                        id = ViewIds.itemPrice
                        val itemPrice = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view) as TextView?
                        if (itemPrice != null) {
                            id = ViewIds.itemQty
                            val itemQty = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view) as TextView?
                            if (itemQty != null) {
                                id = ViewIds.textView14
                                val textView14 = com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, view) as TextView?
                                if (textView14 != null) {
                                    val layout = view as ConstraintLayout
                                    val binding = m(layout, blackLine, cardView, itemImage, itemName, itemPrice, itemQty, textView14, 1)
                                    return OrderSummaryViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int = itemNames.size

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        with(holder) {
            // The URL is loaded only when the URL list is non-empty and the entry is neither empty
            // nor the literal text null; otherwise the placeholder drawable is shown.
            if (!adapter.imageUrls.isNullOrEmpty() &&
                adapter.imageUrls[position] != "null" &&
                adapter.imageUrls[position].isNotEmpty()) {
                // The shared Picasso instance is created on first use.
                Picasso.get()
                    .load(adapter.imageUrls[position])
                    .into(binding.e as ImageView)
            } else {
                (binding.e as ImageView).setImageResource(DrawableIds.ic_placeholder_image)
            }

            // The symbol falls back to ₹ when the key is absent, so with symbol $ and price 49.00
            // the price text reads $49.00.
            val symbol = adapter.prefs.getString("currencySymbol", "₹")
            (binding.g as TextView).text = "$symbol${adapter.itemPrices[position]}"
            (binding.f_2 as TextView).text = adapter.itemNames[position]
            (binding.h as TextView).text = adapter.itemQuantities[position]
        }
    }
}

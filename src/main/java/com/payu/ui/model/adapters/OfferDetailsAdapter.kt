/*
 * Each row is a padded TextView showing one offer's title. A tap works out validity from the offer
 * itself and stores only a valid offer in the shared InternalConfig.offerInfo. The listener is
 * called on every tap that resolves to a row.
 */
package com.payu.ui.model.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.InternalConfig
import com.payu.base.models.OfferInfo

/**
 * List of the offers available on the payment. Tapping one applies it (InternalConfig.offerInfo)
 * and reports the validation result to the listener; an offer without a discount is reported as
 * not valid, with the error sheet.
 */
class OfferDetailsAdapter(
    private val offers: ArrayList<OfferInfo>,
    private val listener: OnOfferDetailsListener
) : RecyclerView.Adapter<OfferDetailsAdapter.ViewHolder>() {

    interface OnOfferDetailsListener {
        fun openBottomSheetOnValidation(isValid: Boolean, showErrorBottomSheet: Boolean)
    }

    class ViewHolder(val offerTitle: TextView) : RecyclerView.ViewHolder(offerTitle)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        /**
         * Converts 16 dp to pixels; at density 2.0 this gives 32 px on each side.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.offerTitle.text = offers[position].title
        holder.offerTitle.setOnClickListener {
            // The position is read at tap time because the position captured at bind can be stale
            // after changes. A tap on a row being removed gets NO_POSITION and is ignored.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val offer = offers[clicked]
            // A "CASHBACK" offer passes even with null discount details. Any other type needs a
            // non-null discount.
            val isValid = offer.offerType == "CASHBACK" || offer.discountDetailsOfOffers?.discount != null
            if (isValid) {
                InternalConfig.offerInfo = offer
            }
            // The call is (true, false) for a valid offer and (false, true) otherwise.
            listener.openBottomSheetOnValidation(isValid, !isValid)
        }
    }

    override fun getItemCount(): Int = offers.size
}

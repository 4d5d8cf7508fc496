/*
 * Shows a list of DonationData entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates each row into a DonationHolder and onBindViewHolder casts it back, so every holder
 * bound here must come from this adapter. Rows whose donationDetailsId appears in selectedIds are
 * marked selected and coloured green. items and selectedIds are kept by reference and read again
 * on each bind.
 */
package com.customer.sdpay.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.checkout.sdk.SdkActionClickListener
import com.bridelia.gateway.android.sdk.models.DonationData

/**
 * The BrideLia donation list, which R8 had merged into MultiTypeAdapter as its third kind (view
 * type 2). It uses BrideLia SDK internals (DonationSection, DonationHolder) and the SDK's
 * resources in the app's R.
 */
class DonationAdapter(
    val items: ArrayList<*>,
    val selectedIds: ArrayList<*>,
    val host: com.bridelia.gateway.android.sdk.fragments.DonationSection
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDonationViewHolder(holder as com.bridelia.gateway.android.sdk.adapters.DonationHolder, position)
    }

    private fun bindDonationViewHolder(holder: com.bridelia.gateway.android.sdk.adapters.DonationHolder, position: Int) {
        // Every "Donate" in donationName is replaced, so a name "Donate" with amount 50 becomes
        // "Donate Rs 50 ".
        holder.a.text =
            (items[position] as DonationData).donationName.replace("Donate",
                "Donate Rs ${(items[position] as DonationData).donationAmount} ")

        // With one entry in the list, c is hidden.
        if (itemCount == 1) {
            holder.c.visibility = View.GONE
        }

        // Selection matches on donationDetailsId using equals.
        val isSelected = selectedIds.contains((items[position] as DonationData).donationDetailsId)
        holder.b.isSelected = isSelected

        // The text colour follows the same membership test: the green resource when selected, grey
        // otherwise.
        if (selectedIds.contains((items[position] as DonationData).donationDetailsId)) {
            holder.a.setTextColor(ContextCompat.getColor(holder.itemView.context,
                com.customer.sdpay.R.color.bridelia_background_selected_payment_type_green))
        } else {
            holder.a.setTextColor(ContextCompat.getColor(holder.itemView.context,
                com.customer.sdpay.R.color.bridelia_time_remaining_grey))
        }

        // Builds the listener from the holder, the bound position, this adapter and kind 10.
        holder.b.setOnClickListener(SdkActionClickListener(holder, position, this, 10))
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(com.customer.sdpay.R.layout.bridelia_itemview_donation, parent, false)
        return com.bridelia.gateway.android.sdk.adapters.DonationHolder(view)
    }
}

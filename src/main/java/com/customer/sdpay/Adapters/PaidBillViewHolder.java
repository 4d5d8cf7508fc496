/*
 * Row holder for PaidBillAdapter2 that keeps the row binding and its owning adapter, whose context
 * the bind step uses for Glide.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class PaidBillViewHolder extends RecyclerView.ViewHolder {
    public final androidx.browser.customtabs.g binding;
    public final PaidBillAdapter2 adapter;

    public PaidBillViewHolder(PaidBillAdapter2 adapter, androidx.browser.customtabs.g binding) {

        // The view returned by binding.d() becomes the itemView.
        super(binding.d());
        this.adapter = adapter;
        this.binding = binding;
    }
}

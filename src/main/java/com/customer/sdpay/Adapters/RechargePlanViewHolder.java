/*
 * Holds one recharge plan row with references to its adapter and its binding object; the result of
 * binding.d() is passed to the superclass as the row's item view.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class RechargePlanViewHolder extends RecyclerView.ViewHolder {
    public final RechargePlanAdapter2 adapter;
    public final androidx.browser.customtabs.g binding;

    public RechargePlanViewHolder(RechargePlanAdapter2 adapter, androidx.browser.customtabs.g binding) {
        super(binding.d());
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holder for RechargePlanAdapter rows. It keeps the g binding so onBindViewHolder can fill its
 * views, and uses binding.d() as the item view.
 */
package com.customer.sdpay.Adapters;

import androidx.browser.customtabs.g;
import androidx.recyclerview.widget.RecyclerView;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final RechargePlanAdapter owner;
    public final g binding;

    public PlanViewHolder(RechargePlanAdapter owner, g binding) {
        super(binding.d());
        this.owner = owner;
        this.binding = binding;
    }
}

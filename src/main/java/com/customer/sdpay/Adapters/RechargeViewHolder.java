/*
 * Holder for MultiTypeAdapter rows. It keeps the g binding for binding code and uses binding.d()
 * as the item view.
 */
package com.customer.sdpay.Adapters;

import androidx.browser.customtabs.g;
import androidx.recyclerview.widget.RecyclerView;

public final class RechargeViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final g binding;

    public RechargeViewHolder(MultiTypeAdapter owner, g binding) {
        super(binding.d());
        this.owner = owner;
        this.binding = binding;
    }
}

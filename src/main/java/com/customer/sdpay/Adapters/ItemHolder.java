/*
 * Row holder for PlanOrCardTypeAdapter. It stores the given binding object and the owning adapter,
 * and uses the binding's b_2 field, cast to a LinearLayout, as the row view.
 */
package com.customer.sdpay.Adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final PlanOrCardTypeAdapter parent;
    public final com.google.crypto.tink.subtle.prf.c binding;

    public ItemHolder(PlanOrCardTypeAdapter planOrCardTypeAdapter, com.google.crypto.tink.subtle.prf.c binding) {
        super((LinearLayout) binding.b_2);
        this.parent = planOrCardTypeAdapter;
        this.binding = binding;
    }
}

/*
 * Keeps the owning adapter with the row binding; the binding's a_3 is cast to View and passed up
 * as the item view, so it must be a View.
 */
package com.talnetro.checkout.sdk.adapters;

import android.view.View;

import androidx.appcompat.widget.z;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of RecommendedAdapter (recommended_row_item); binding.a_3 is the row's card.
 */
public final class RecommendedViewHolder extends RecyclerView.ViewHolder {
    public final RecommendedAdapter adapter;
    public final z binding;

    public RecommendedViewHolder(RecommendedAdapter adapter, z binding) {
        super((View) binding.a_3);
        this.adapter = adapter;
        this.binding = binding;
    }
}

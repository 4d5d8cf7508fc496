/*
 * Row holder for MultiTypeAdapter that keeps the ItemCardBinding and uses its cardView as the
 * row's root view.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.databinding.ItemCardBinding;

public final class BindingViewHolder3 extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;

    public final MultiTypeAdapter adapter;

    public final ItemCardBinding binding;

    public BindingViewHolder3(MultiTypeAdapter adapter, ItemCardBinding itemCardBinding) {
        super(itemCardBinding.cardView);
        this.adapter = adapter;
        this.binding = itemCardBinding;
    }
}

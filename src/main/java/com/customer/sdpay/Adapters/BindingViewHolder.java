/*
 * Row holder for PaidBillAdapter. It keeps the item-card binding and the owning adapter, and uses
 * the binding's cardView as the row's root view.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.databinding.ItemCardBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final PaidBillAdapter adapter;
    public final ItemCardBinding binding;


    public BindingViewHolder(PaidBillAdapter paidBillAdapter, ItemCardBinding binding) {
        super(binding.cardView);
        this.adapter = paidBillAdapter;
        this.binding = binding;

    }
}

/*
 * Holds a MobilePostpaidBinding for one RecyclerView row and uses the binding's root view as the
 * row's item view.
 */
package com.customer.sdpay.Adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.databinding.MobilePostpaidBinding;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final MobilePostpaidBinding binding;

    public BindingViewHolder2(MobilePostpaidBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * A view holder for BusTripAdapter rows; its itemView is binding.a cast to RelativeLayout, and it
 * keeps the binding and adapter for later use.
 */
package com.customer.sdpay.Adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RowHolder extends RecyclerView.ViewHolder {

    public final androidx.work.impl.BusTripRowBinding binding;
    public final BusTripAdapter adapter;

    public RowHolder(BusTripAdapter adapter, androidx.work.impl.BusTripRowBinding binding) {
        super((RelativeLayout) binding.a);
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holds one DroppingPointAdapter row. It keeps the adapter so that ClickDispatcher case 8 can
 * update its selectedPosition.
 */
package com.customer.sdpay.Adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SeatViewHolder extends RecyclerView.ViewHolder {
    public final DroppingPointAdapter adapter;
    public final androidx.work.impl.model.i binding;

    public SeatViewHolder(DroppingPointAdapter adapter, androidx.work.impl.model.i binding) {
        // a_3 must be a RelativeLayout, or construction throws ClassCastException.
        super((RelativeLayout) binding.a_3);
        this.adapter = adapter;
        this.binding = binding;
    }
}

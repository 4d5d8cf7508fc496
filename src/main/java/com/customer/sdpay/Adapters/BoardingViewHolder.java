/*
 * Row holder for BoardingAdapter that keeps the row binding and its owning adapter, which the bind
 * step reads for the context and the current selection.
 */
package com.customer.sdpay.Adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BoardingViewHolder extends RecyclerView.ViewHolder {
    public final androidx.work.impl.model.i binding;
    public final BoardingAdapter adapter;

    public BoardingViewHolder(BoardingAdapter adapter, androidx.work.impl.model.i binding) {

        // The binding's a_3 field, cast to RelativeLayout, becomes the itemView.
        super((RelativeLayout) binding.a_3);
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holds one OperatorAdapter row. It passes the binding's b_2 view to RecyclerView.ViewHolder and
 * keeps the adapter so that ClickDispatcher case 2 can reach its callback.
 */
package com.customer.sdpay.Adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeLayoutViewHolder extends RecyclerView.ViewHolder {
    public final OperatorAdapter adapter;
    public final com.google.crypto.tink.subtle.prf.c binding;

    public RelativeLayoutViewHolder(OperatorAdapter adapter, com.google.crypto.tink.subtle.prf.c binding) {
        // b_2 must be a RelativeLayout, or construction throws ClassCastException.
        super((RelativeLayout) binding.b_2);
        this.adapter = adapter;
        this.binding = binding;
    }
}

/*
 * Holds one CardTransactionAdapter row with references to the adapter and the binding object; the
 * binding's b field, cast to CardView, becomes the row's item view.
 */
package com.customer.sdpay.Adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {
    public final CardTransactionAdapter adapter;
    public final com.android.volley.k binding;

    public CardViewHolder3(CardTransactionAdapter adapter, com.android.volley.k binding) {
        super((CardView) binding.b);
        this.adapter = adapter;
        this.binding = binding;
    }
}

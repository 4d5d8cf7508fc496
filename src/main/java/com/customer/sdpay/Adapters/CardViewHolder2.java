/*
 * Row holder for CardWalletTransferAdapter. It keeps the m binding for binding code and uses
 * binding.b_2, cast to CardView, as its item view.
 */
package com.customer.sdpay.Adapters;

import android.support.v4.media.m;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final CardWalletTransferAdapter owner;
    public final m binding;

    public CardViewHolder2(CardWalletTransferAdapter owner, m binding) {
        super((CardView) binding.b_2);
        this.owner = owner;
        this.binding = binding;
    }
}

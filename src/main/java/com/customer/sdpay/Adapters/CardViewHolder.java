/*
 * Holds one CardPlanAdapter row. It keeps the binding so that other code, such as
 * AmountTextWatcher, can reach its views, and passes the binding's root CardView to
 * RecyclerView.ViewHolder.
 */
package com.customer.sdpay.Adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardPlanAdapter adapter;
    public final android.support.v4.media.m binding;

    public CardViewHolder(CardPlanAdapter adapter, android.support.v4.media.m binding) {
        super(rootOf(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Both branches cast b_2, so the root is b_2 whatever a_3 holds. It throws ClassCastException
     * if b_2 is not a CardView.
     */
    private static CardView rootOf(android.support.v4.media.m binding) {
        CardView root;
        switch (binding.a_3) {
            case 4:
                root = (CardView) binding.b_2;
                break;
            default:
                root = (CardView) binding.b_2;
                break;
        }
        return root;
    }
}

/*
 * Casts its two untyped references to a RecommendedAdapter and a row holder, whatever the kind,
 * and publishes the clicked row's position as the adapter's selected position.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetro.checkout.sdk.adapters.RecommendedAdapter;

/**
 * Row click; kind 5 = a recommended option (adapter, holder): the row becomes the selected one.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;

    public ItemClickListener(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
            default:
                RecommendedAdapter recommendedAdapter = (RecommendedAdapter) adapter;
                // Read at click time, so a row that has moved reports its current place. A holder
                // that is no longer bound gives RecyclerView.NO_POSITION (-1), which is passed on
                // unchanged.
                int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                recommendedAdapter.selectedPosition.setValue(position);
                return;
        }
    }
}

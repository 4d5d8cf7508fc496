package com.talnetro.checkout.sdk;

import android.view.View;

import com.customer.sdpay.Adapters.RowHolder;

/**
 * Click listener on a row; kind 6 = a bus trip row (RowHolder, trip): hands the trip to the
 * adapter's row click callback.
 */
public final class TripRowClickListener implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public TripRowClickListener(int kind, Object holder, Object item) {
        this.a = kind;
        this.b = holder;
        this.c = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 6:
                RowHolder holder = (RowHolder) this.b;
                // The adapter's callback is set when the list is filled; it opens the seat screen.
                if (holder.adapter.rowBinding != null) {
                    holder.adapter.rowBinding.onTripClick(this.c);
                }
                return;
            default:
                return;
        }
    }
}

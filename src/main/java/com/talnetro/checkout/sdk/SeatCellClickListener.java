package com.talnetro.checkout.sdk;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Adapters.SeatAdapter;
import com.customer.sdpay.Model.AvailableSeatResponce;

/**
 * Click listener on a cell; kind 6 = a seat of SeatAdapter (adapter, seat, position): an available
 * seat is flagged or unflagged for booking, the adapter's listener is told and the cell redrawn.
 */
public final class SeatCellClickListener implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;

    public SeatCellClickListener(Object adapter, Object item, int position, int kind) {
        this.a = adapter;
        this.b = item;
        this.c = position;
        this.d = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.d) {
            case 6:
                SeatAdapter adapter = (SeatAdapter) this.a;
                AvailableSeatResponce.Data.Seat seat = (AvailableSeatResponce.Data.Seat) this.b;
                // Only an available seat can be picked or released.
                if (!TextUtils.isEmpty(seat.getAvailable()) && seat.getAvailable().equalsIgnoreCase("true")) {
                    seat.setSetCurrentBook(!seat.isSetCurrentBook());
                    if (adapter.listener != null) {
                        adapter.listener.onSeatClick();
                    }
                    adapter.notifyItemChanged(this.c);
                }
                return;
            default:
                return;
        }
    }
}

/*
 * Selection listener that SeatAvailabilityCallback places on the dropping-point adapter. It only
 * holds a reference to that callback and declares no methods of its own.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Adapters.SeatSelectionListener;

public final class SeatAdapterItemListener implements SeatSelectionListener {
    public final SeatAvailabilityCallback owner;

    public SeatAdapterItemListener(SeatAvailabilityCallback owner) {
        this.owner = owner;
    }
}

/*
 * Boarding listener that SeatAvailabilityCallback places on the boarding-point adapter, holding
 * only a reference to that callback.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Adapters.BoardingListener;

public final class SeatAdapterListener implements BoardingListener {
    public final SeatAvailabilityCallback owner;

    public SeatAdapterListener(SeatAvailabilityCallback owner) {
        this.owner = owner;
    }
}

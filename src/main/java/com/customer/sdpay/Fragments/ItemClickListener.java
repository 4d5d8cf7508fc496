/*
 * Serves as a SeatListener tied to one SelectCardPlanFragment; it only stores that fragment.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.SeatListener;

public final class ItemClickListener implements SeatListener {
    public final SelectCardPlanFragment owner;

    public ItemClickListener(SelectCardPlanFragment owner) {
        this.owner = owner;
    }
}

package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Adapters.DashboardListener;

/**
 * Handler set on the paid-bill list adapter once the bills arrive; it keeps the dispatcher
 * (CallbackDispatcher kind 10) whose target is the PaidBillFragment.
 */
public final class PaidBillClickListener implements DashboardListener {
    public final CallbackDispatcher callback;

    public PaidBillClickListener(CallbackDispatcher callback) {
        this.callback = callback;
    }
}

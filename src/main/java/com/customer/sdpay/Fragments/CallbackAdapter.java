/*
 * Wraps a CallbackDispatcher in a public final field so it can be passed where a DashboardListener
 * is expected.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Adapters.DashboardListener;

public final class CallbackAdapter implements DashboardListener {

    public final CallbackDispatcher callback;

    public CallbackAdapter(CallbackDispatcher callback) {
        this.callback = callback;
    }
}

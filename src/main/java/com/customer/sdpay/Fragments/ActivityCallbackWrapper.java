/*
 * Wraps a CallbackDispatcher as an OnItemActionListener, exposing it in a public field and adding
 * no behaviour of its own.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Adapters.OnItemActionListener;

public final class ActivityCallbackWrapper implements OnItemActionListener {
    public final CallbackDispatcher activity;

    public ActivityCallbackWrapper(CallbackDispatcher callbackDispatcher) {
        this.activity = callbackDispatcher;
    }
}

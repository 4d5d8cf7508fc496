/*
 * Wraps an OperatorListCallback2 so it can be passed on as an ItemMarker, with no other state or
 * behaviour.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.ItemMarker;

public final class CallbackBridge  implements ItemMarker {

    public final OperatorListCallback2 owner;

    public CallbackBridge(OperatorListCallback2 owner) {
        this.owner = owner;
    }
}

/*
 * Implements ItemMarker2 and keeps the WithdrawalListCallback it was built with in owner; it
 * declares no methods of its own.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.ItemMarker2;

public final class AdapterListenerWrapper implements ItemMarker2 {
    public final WithdrawalListCallback owner;

    public AdapterListenerWrapper(WithdrawalListCallback withdrawalListCallback) {
        this.owner = withdrawalListCallback;
    }
}

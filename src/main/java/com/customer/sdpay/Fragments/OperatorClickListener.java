/*
 * Adapter data callback that only keeps the OfferCallback it was built with.
 */
package com.customer.sdpay.Fragments;

public final class OperatorClickListener implements com.customer.sdpay.Adapters.DataCallback {
    public final OfferCallback fragment;

    public OperatorClickListener(OfferCallback fragment) {
        this.fragment = fragment;
    }
}

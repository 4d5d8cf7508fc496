/*
 * Adapts a VendorsCallback to the VendorClickListener interface by keeping a final reference to
 * it.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Adapters.VendorClickListener;

public final class AdapterCallbackListener implements VendorClickListener {
    public final VendorsCallback callback;

    public AdapterCallbackListener(VendorsCallback callback) {
        this.callback = callback;
    }
}

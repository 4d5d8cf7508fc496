/*
 * Receives a Boolean scan result for TransferFragment and, when it is false, shows a short
 * Snackbar saying no codes were detected; a true result does nothing.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.function.Consumer;

public final class BarcodeResultConsumer implements Consumer {
    public final TransferFragment fragment;

    public BarcodeResultConsumer(TransferFragment transferFragment) {
        this.fragment = transferFragment;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        int defaultTab = TransferFragment.defaultTab;
        this.fragment.getClass();
        if (!bool.booleanValue()) {
            // The duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(this.fragment.requireView(), R.string.no_codes_detected, -1).show();
        }
    }
}

/*
 * Lifecycle observer bound to one payment fragment. For kind 0 it takes the changed value as a set
 * of barcode result handlers and gives the first one the view model's active flag and a new
 * payment callback for the same fragment. Any other kind only reads that flag.
 */
package com.customer.sdpay.Fragments;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Set;

import com.customer.sdpay.Fragments.objects.BarcodeResultHandler;

public final class SetChangeObserver implements Observer {
    public final int kind;
    public final SdToSdFragment owner;

    public SetChangeObserver(SdToSdFragment paymentFragment, int i) {
        this.kind = i;
        this.owner = paymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int x = this.kind;
        SdToSdFragment paymentFragment = this.owner;
        switch (x) {
            case 0:
                // Unchecked cast: the observed value must be a Set of handlers or iteration fails;
                // an empty set delivers nothing.
                Set<BarcodeResultHandler> set = (Set<BarcodeResultHandler>) obj;
                int i = SdToSdFragment.ZERO;
                paymentFragment.getClass();
                Iterator it = set.iterator();
                // Only the first handler in the set receives the result.
                if (it.hasNext()) {
                    BarcodeResultHandler barcodeResultHandler = (BarcodeResultHandler) it.next();
                    paymentFragment.getContext();
                    // The result is handed on while the view model is active (the scanner can read codes).
                    barcodeResultHandler.deliverResult(paymentFragment.viewModel.isActive(), new PaymentCallbackHandler(paymentFragment, 1));
                    break;
                }
                break;
            default:
                // The result is discarded, so other kinds have no visible effect.
                paymentFragment.viewModel.isActive();
                break;
        }
    }
}

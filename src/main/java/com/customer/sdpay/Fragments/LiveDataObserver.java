/*
 * Observes a LiveData for TransferFragment. In mode 0 the new value is a Set of
 * BarcodeResultHandler, and the first handler is given the result together with a
 * PaymentCallbackHandler. Other modes only query viewModel.isActive().
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Fragments.objects.BarcodeResultHandler;

import java.util.Iterator;
import java.util.Set;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    public final int mode;

    public final TransferFragment owner;

    public LiveDataObserver(TransferFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object object) {
        switch (mode) {

            case 0:

                Set handlers = (Set) object;
                int defaultTab = TransferFragment.defaultTab;

                // Only the first registered handler receives the result
                Iterator iterator = handlers.iterator();
                // An empty set delivers nothing. With several handlers, which one comes first
                // depends on the Set's iteration order.
                if (iterator.hasNext()) {
                    BarcodeResultHandler handler = (BarcodeResultHandler) iterator.next();
                    owner.getContext();
                    // The flag is the negation of isActive(), so an inactive view model (false)
                    // sends true.
                    handler.deliverResult(!owner.viewModel.isActive(), new PaymentCallbackHandler(owner, 2));
                }

                break;
            default:

                owner.viewModel.isActive();
        }


    }
}

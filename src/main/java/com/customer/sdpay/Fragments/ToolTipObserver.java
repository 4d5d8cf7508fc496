package com.customer.sdpay.Fragments;

import androidx.lifecycle.Observer;

/**
 * The behaviour is chosen by type. Types 0 and 1 ignore every value. The PayU checkout types that
 * R8 merged in here (hide the tooltip when the value is true) are kept in PayUToolTipObserver.
 */
public final class ToolTipObserver implements Observer {
    public final int type;

    public ToolTipObserver(int i) {
        this.type = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Nothing to do for this observer.
                return;
            case 1:
                // Nothing to do for this observer.
                return;
        }
    }
}

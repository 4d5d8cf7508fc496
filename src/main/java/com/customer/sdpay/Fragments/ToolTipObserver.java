package com.customer.sdpay.Fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

/**
 * The behaviour is chosen by type. Types 0 and 1 ignore every value, and all other types hide the
 * tooltip when the value is true.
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
            case 2:
                // Assumes the observed value is a Boolean. A null value throws when it is unboxed.
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    ViewUtils.INSTANCE.hideToolTip();
                }
                return;
            case 3:
                Boolean bool4 = (Boolean) obj;
                if (bool4.booleanValue()) {
                    ViewUtils.INSTANCE.hideToolTip();
                }
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    ViewUtils.INSTANCE.hideToolTip();
                }
                return;
        }
    }
}

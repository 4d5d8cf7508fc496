package com.customer.sdpay.Fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

/**
 * The PayU checkout observer types that R8 merged into the app's ToolTipObserver: every type hides
 * the tooltip when the value is true. It needs ViewUtils.hideToolTip() of the PayU UI code, which
 * ViewUtils does not declare yet; no app code creates it.
 */
public final class PayUToolTipObserver implements Observer {
    public final int type;

    public PayUToolTipObserver(int i) {
        this.type = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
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

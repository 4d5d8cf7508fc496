/*
 * Wraps a MultiplePaymentCallback as the host of a PaymentClickListener, and the constructor only
 * stores it in the final field.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Adapters.PaymentClickListener;

public final class HostedAdapterListener implements PaymentClickListener {
    public final MultiplePaymentCallback host;

    public HostedAdapterListener(MultiplePaymentCallback callback) {
        this.host = callback;
    }
}

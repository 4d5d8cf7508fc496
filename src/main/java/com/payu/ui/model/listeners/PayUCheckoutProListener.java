package com.payu.ui.model.listeners;

import com.payu.base.models.ErrorResponse;

/**
 * The merchant's side of a CheckoutPro payment: told the gateway's answer (the response map of the
 * payment), a cancel by the user, or an error before the payment could be made.
 */
public interface PayUCheckoutProListener {

    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);
}

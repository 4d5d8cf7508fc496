package com.payu.gpay.callbacks;

/**
 * The merchant's listener for a GPay payment: the outcome of the payment page, SDK errors and the
 * answer to the back-press confirmation dialog.
 */
public interface PayUGPayCallback {

    /** The payment succeeded: payuResponse is PayU's response, merchantResponse the page's result. */
    void onPaymentSuccess(String payuResponse, String merchantResponse);

    /** The payment failed: payuResponse is PayU's response, merchantResponse the page's result. */
    void onPaymentFailure(String payuResponse, String merchantResponse);

    /** GPay could not start the payment (errorCode, errorMessage). */
    void onGpayErrorReceived(int errorCode, String errorMessage);

    /** The user confirmed leaving the payment on back press. */
    void onBackApprove();

    /** The user dismissed the back-press dialog and stays on the payment. */
    void onBackDismiss();
}

package com.customer.sdpay.Fragments;

/**
 * Scan-and-pay screen: the SdToSdFragment form paid through the payment gateway. The gateway
 * result (payment type, charge, merchant transaction id) is stored here and submitPayment sends
 * the purchase with it.
 */
public class PaymentFragment extends SdToSdFragment {
    public String paymentType = "";
    public String merchantTransactionId = "";

    /**
     * The payment type goes out as the bank reference and the merchant transaction id as the
     * transaction id of the purchase request.
     */
    public final void submitPayment() {
        bankRefNo = paymentType;
        transactionId = merchantTransactionId;
        submitBuyPv();
    }
}

package com.payu.paymentparamhelper;

import android.net.Uri;

/** Stand-in: builds the form body PayU's payment URL is posted with, from a payment's params and its payment mode (pg). */
public class PaymentPostParamsHelper {
    private final PaymentParams paymentParams;
    private final String paymentMode;

    public PaymentPostParamsHelper(PaymentParams paymentParams, String paymentMode) {
        this.paymentParams = paymentParams;
        this.paymentMode = paymentMode;
    }

    /** The url-encoded body; null params are left out. */
    public PostData getPaymentPostParams() {
        Uri.Builder body = new Uri.Builder();
        append(body, "key", paymentParams.getKey());
        append(body, "txnid", paymentParams.getTxnId());
        append(body, "amount", paymentParams.getAmount());
        append(body, "pg", paymentMode);
        append(body, "hash", paymentParams.getHash());
        append(body, "sdk_platform", paymentParams.getSdkPlatformData());
        PostData postData = new PostData();
        postData.setResult(body.build().getEncodedQuery());
        return postData;
    }

    private static void append(Uri.Builder body, String name, String value) {
        if (value != null) {
            body.appendQueryParameter(name, value);
        }
    }
}

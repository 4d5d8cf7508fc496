package com.bridelia.gateway.android.sdk.activity;

import android.os.Bundle;

/**
 * Checkout screen of the BrideLia gateway SDK (payer details, donations, pay modes); not in the
 * tree. Billing stand-in: it answers unpaid, closing with RESULT_CANCELED.
 */
public class CheckoutPaymentInformationActivity extends BrideLiaActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

package com.payu.gpay.utils;

import android.util.Log;

/**
 * Process-wide state of the PayU payment screens (GPay intent, 3DS web view): the running payment
 * (instance: b = its PaymentParams, c = its ThreeDsConfig), the SDK config (config.options, the
 * web timer settings), the result cache of the web flow (frameCache), the callbacks of a 3DS payment and the SDK's debug log.
 */
public final class PaymentHolder {

    private static final String TAG = "PayUGPay";

    /** A running payment: b = PaymentParams, c = ThreeDsConfig, d = the Activity it runs in. */
    public static final class Payment {
        public Object b;
        public Object c;
        public Object d;
    }

    /** SDK configuration; options holds the web-flow timer settings. */
    public static final class Config {
        public Object options;
    }

    public static Payment instance;
    public static Config config = new Config();
    public static android.support.v4.media.m frameCache;
    /** Callbacks of the running 3DS payment: b_2 = BaseTransactionListener, c_2 = checkout helper. */
    public static android.support.v4.media.m callbacks;

    private PaymentHolder() {
    }

    /** Debug log of the payment screens. */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

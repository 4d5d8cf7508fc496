package com.payu.upisdk;

/** Stand-in for the PayU UPI SDK's entry: cbVersion, the custom browser version the payment-app wrappers are told (none without the browser). */
public class Upi {
    public static String cbVersion;
}

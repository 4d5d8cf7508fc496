package com.payu.paymentparamhelper;

/** Stand-in for PayU's hash kinds; hashName names the hash the merchant's server signs. */
public enum HashType {
    AuthorizePaymentHash("authorize_payment_hash");

    private final String hashName;

    HashType(String hashName) {
        this.hashName = hashName;
    }

    public String getHashName() {
        return hashName;
    }
}

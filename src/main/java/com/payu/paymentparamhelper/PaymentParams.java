package com.payu.paymentparamhelper;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class PaymentParams {

    private String amount;
    private String key;
    private String txnId;
    private String hash;
    private String threeDSVersion;

    public PaymentParams(Parcel parcel) {
    }

    public String getAmount() {
        return amount;
    }

    public String getKey() {
        return key;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /** The card's 3DS version from the BIN info answer. */
    public void setThreeDSVersion(String threeDSVersion) {
        this.threeDSVersion = threeDSVersion;
    }
}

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
    private String sdkInfo;
    private String sdkPlatformData;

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

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /** JSON array of the SDKs (platform, name, version) the payment is made through. */
    public String getSdkPlatformData() {
        return sdkPlatformData;
    }

    public void setSdkPlatformData(String sdkPlatformData) {
        this.sdkPlatformData = sdkPlatformData;
    }

    /** The card's 3DS version from the BIN info answer. */
    public void setThreeDSVersion(String threeDSVersion) {
        this.threeDSVersion = threeDSVersion;
    }
}

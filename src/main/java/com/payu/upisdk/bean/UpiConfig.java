package com.payu.upisdk.bean;

import android.os.Parcel;
import android.view.View;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory; for a
 * payment-app payment it carries the PayU post data, the progress view shown meanwhile and whether
 * PhonePe may cache the user.
 */
public class UpiConfig {

    public UpiConfig(Parcel parcel) {
    }

    public String payuPostData;
    public View progressDialogCustomView;
    public Boolean phonePeUserCacheEnabled;

    public String getPayuPostData() {
        return payuPostData;
    }

    public View getProgressDialogCustomView() {
        return progressDialogCustomView;
    }

    public Boolean isPhonePeUserCacheEnabled() {
        return phonePeUserCacheEnabled;
    }

    /** The payment app the payment runs through ("none" once its result is delivered). */
    public String paymentType;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}

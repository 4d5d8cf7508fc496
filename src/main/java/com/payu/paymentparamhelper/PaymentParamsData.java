package com.payu.paymentparamhelper;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class PaymentParamsData {

    public PaymentParamsData(Parcel parcel) {
    }
}

package com.payu.socketverification.bean;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class PayUNetworkAsyncTaskData {

    public PayUNetworkAsyncTaskData(Parcel parcel) {
    }
}

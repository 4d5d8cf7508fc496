package com.payu.upisdk.bean;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class UpiConfig {

    public UpiConfig(Parcel parcel) {
    }
}

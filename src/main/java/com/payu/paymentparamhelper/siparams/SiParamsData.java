package com.payu.paymentparamhelper.siparams;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class SiParamsData {

    public SiParamsData(Parcel parcel) {
    }
}

package com.payu.paymentparamhelper.siparams;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class SiParamsDetails {

    public SiParamsDetails(Parcel parcel) {
    }
}

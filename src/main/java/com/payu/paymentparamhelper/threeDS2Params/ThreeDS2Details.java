package com.payu.paymentparamhelper.threeDS2Params;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class ThreeDS2Details {

    public ThreeDS2Details(Parcel parcel) {
    }
}

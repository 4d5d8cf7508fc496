package com.payu.socketverification.socket;

import android.os.Parcel;

/**
 * PayU parameter holder built from a parcel by com.payu.india.Model.ParcelCreatorFactory.
 */
public class SocketPaymentResponse {

    public SocketPaymentResponse(Parcel parcel) {
    }
}

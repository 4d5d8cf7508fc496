package com.payu.india.Model.QuickPay;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.ParcelCreatorFactory;

/**
 * PayU model read and written by PaymentConfig and built by kind 6 of ParcelCreatorFactory; it
 * carries no fields the app reads.
 */
public final class QuickPayDetails implements Parcelable {
    public static final Parcelable.Creator<QuickPayDetails> CREATOR = new ParcelCreatorFactory(6);

    public QuickPayDetails(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

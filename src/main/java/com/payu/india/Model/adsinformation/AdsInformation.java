package com.payu.india.Model.adsinformation;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.ParcelCreatorFactory;

/**
 * PayU model read and written by PaymentConfig and built by kind 17 of ParcelCreatorFactory; it
 * carries no fields the app reads.
 */
public final class AdsInformation implements Parcelable {
    public static final Parcelable.Creator<AdsInformation> CREATOR = new ParcelCreatorFactory(17);

    public AdsInformation(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

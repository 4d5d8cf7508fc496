package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model read and written by PaymentConfig and built by kind 2 of ParcelCreatorFactory; it
 * carries no fields the app reads.
 */
public final class OfferDetails implements Parcelable {
    public static final Parcelable.Creator<OfferDetails> CREATOR = new ParcelCreatorFactory(2);

    public OfferDetails(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

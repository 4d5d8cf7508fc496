package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model read and written by PaymentConfig and built by kind 12 of ParcelCreatorFactory; it
 * carries no fields the app reads.
 */
public final class PaymentListItem implements Parcelable {
    public static final Parcelable.Creator<PaymentListItem> CREATOR = new ParcelCreatorFactory(12);

    public PaymentListItem(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

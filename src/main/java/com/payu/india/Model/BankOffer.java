package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model rebuilt through its CREATOR by the models beside it; it carries no fields the app
 * reads.
 */
public final class BankOffer implements Parcelable {
    public static final Creator<BankOffer> CREATOR = new Creator<BankOffer>() {
        @Override
        public BankOffer createFromParcel(Parcel parcel) {
            return new BankOffer(parcel);
        }

        @Override
        public BankOffer[] newArray(int size) {
            return new BankOffer[size];
        }
    };

    public BankOffer(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model rebuilt through its CREATOR by the models beside it; it carries no fields the app
 * reads.
 */
public final class BankDetailsItem implements Parcelable {
    public static final Creator<BankDetailsItem> CREATOR = new Creator<BankDetailsItem>() {
        @Override
        public BankDetailsItem createFromParcel(Parcel parcel) {
            return new BankDetailsItem(parcel);
        }

        @Override
        public BankDetailsItem[] newArray(int size) {
            return new BankDetailsItem[size];
        }
    };

    public BankDetailsItem(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model rebuilt through its CREATOR by the models beside it; it carries no fields the app
 * reads.
 */
public final class PaymentOptionItem implements Parcelable {
    public static final Creator<PaymentOptionItem> CREATOR = new Creator<PaymentOptionItem>() {
        @Override
        public PaymentOptionItem createFromParcel(Parcel parcel) {
            return new PaymentOptionItem(parcel);
        }

        @Override
        public PaymentOptionItem[] newArray(int size) {
            return new PaymentOptionItem[size];
        }
    };

    public PaymentOptionItem(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model rebuilt through its CREATOR by the models beside it; it carries no fields the app
 * reads.
 */
public final class ItemDetails implements Parcelable {
    public static final Creator<ItemDetails> CREATOR = new Creator<ItemDetails>() {
        @Override
        public ItemDetails createFromParcel(Parcel parcel) {
            return new ItemDetails(parcel);
        }

        @Override
        public ItemDetails[] newArray(int size) {
            return new ItemDetails[size];
        }
    };

    public ItemDetails(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

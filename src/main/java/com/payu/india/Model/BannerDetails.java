package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model rebuilt through its CREATOR by the models beside it; it carries no fields the app
 * reads.
 */
public final class BannerDetails implements Parcelable {
    public static final Creator<BannerDetails> CREATOR = new Creator<BannerDetails>() {
        @Override
        public BannerDetails createFromParcel(Parcel parcel) {
            return new BannerDetails(parcel);
        }

        @Override
        public BannerDetails[] newArray(int size) {
            return new BannerDetails[size];
        }
    };

    public BannerDetails(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

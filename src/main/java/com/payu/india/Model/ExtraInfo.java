package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayU model rebuilt through its CREATOR by the models beside it; it carries no fields the app
 * reads.
 */
public final class ExtraInfo implements Parcelable {
    public static final Creator<ExtraInfo> CREATOR = new Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel parcel) {
            return new ExtraInfo(parcel);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    public ExtraInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

/*
 * Carries an amount and a currency on top of the parent's parcelled state. The parent writes
 * first, then currency, then amount. The Parcel constructor reads them back in that same order, so
 * both methods must change together.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmountInfo extends AmountDetails {
    public static final Parcelable.Creator<AmountInfo> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(10);
    public double amount;
    public String currency;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.currency);
        parcel.writeDouble(this.amount);
    }

    public AmountInfo() {
    }

    public AmountInfo(Parcel parcel) {
        super(parcel);
        this.currency = parcel.readString();
        this.amount = parcel.readDouble();
    }
}

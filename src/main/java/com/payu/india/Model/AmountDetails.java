/*
 * Parcelable amount range with a name. writeToParcel and the Parcel constructor must move name,
 * minAmount and maxAmount in the same order, because a Parcel has no field tags.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.features.common.PayUModelCreator;

public class AmountDetails implements Parcelable {
    public static final Creator<AmountDetails> CREATOR = new PayUModelCreator(9);
    public double minAmount;
    public double maxAmount;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeDouble(this.minAmount);
        parcel.writeDouble(this.maxAmount);
    }

    public AmountDetails() {
    }

    /**
     * This also runs first in BankDetails' Parcel constructor, so its order fixes where the
     * subclass data begins.
     */
    public AmountDetails(Parcel parcel) {
        this.name = parcel.readString();
        this.minAmount = parcel.readDouble();
        this.maxAmount = parcel.readDouble();
    }
}

/*
 * Holds one discount amount and carries it through a Parcel, rebuilt by CREATOR.
 */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Discount an offer gives on the order amount.
 */
public class DiscountDetailsOfOffers implements Parcelable {

    /**
     * Boxed, so an offer without a discount stays null rather than reading as 0.0.
     */
    private Double discount;

    public DiscountDetailsOfOffers() {
    }

    protected DiscountDetailsOfOffers(Parcel in) {
        discount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null discount comes back as null from
        // readValue, which a plain writeDouble could not carry.
        dest.writeValue(discount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiscountDetailsOfOffers> CREATOR = new Creator<DiscountDetailsOfOffers>() {
        @Override
        public DiscountDetailsOfOffers createFromParcel(Parcel in) {
            return new DiscountDetailsOfOffers(in);
        }

        @Override
        public DiscountDetailsOfOffers[] newArray(int size) {
            return new DiscountDetailsOfOffers[size];
        }
    };
}

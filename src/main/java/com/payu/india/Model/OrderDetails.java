/*
 * Order record built on ProductInfoBase. The Parcel constructor reads the base fields first, then
 * orderId, merchantId, currency, discount, description and the two flags.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderDetails extends ProductInfoBase {
    public static final Creator<OrderDetails> CREATOR = new ParcelCreatorFactory(16);
    public String orderId;
    public String description;
    /**
     * Boxed so that it can be null, unlike the two boolean flags.
     */
    public Double discount;
    public String merchantId;
    public String currency;
    public boolean isRecurring;
    public boolean isTest;


    public OrderDetails() {
    }

    public OrderDetails(Parcel parcel) {
        super(parcel);
        this.orderId = parcel.readString();
        this.merchantId = parcel.readString();
        this.currency = parcel.readString();
        this.discount = (Double) parcel.readValue(Double.class.getClassLoader());
        this.description = parcel.readString();
        // Each flag takes one byte, and any nonzero byte reads as true.
        this.isRecurring = parcel.readByte() != (byte) 0;
        this.isTest = parcel.readByte() != (byte) 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Own fields are written in the same order the constructor reads them. Changing one side
        // alone shifts every read that follows.
        parcel.writeString(this.orderId);
        parcel.writeString(this.merchantId);
        parcel.writeString(this.currency);
        // discount is written as a value, so an unset (null) discount comes back null.
        parcel.writeValue(this.discount);
        parcel.writeString(this.description);
        parcel.writeByte(this.isRecurring ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isTest ? (byte) 1 : (byte) 0);
    }
}

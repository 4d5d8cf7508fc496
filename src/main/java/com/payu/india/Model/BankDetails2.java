/*
 * Bank entry whose twelve fields travel through a Parcel in a fixed order. writeToParcel and the
 * Parcel constructor both handle bankName first and options last, so any change must be made in
 * both. Unlike AmountInfo, it never passes the Parcel to its parent class in either direction.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BankDetails2 extends BaseBankDetails {
    public static final Parcelable.Creator<BankDetails2> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(13);
    public String bankCode;
    public String bankName;
    public String cardType;
    public String description;
    public Boolean enabled;
    public String issuer;
    public String logoUrl;
    public String message;
    public String mode;
    public ArrayList offers;
    public ArrayList options;
    public String status;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bankName);
        parcel.writeString(this.bankCode);
        parcel.writeString(this.cardType);
        parcel.writeString(this.issuer);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.mode);
        parcel.writeString(this.status);
        parcel.writeString(this.description);
        // BankOffer.CREATOR rebuilds this list on reading, so its elements must be written in a
        // form that creator reads back.
        parcel.writeTypedList(this.offers);
        // enabled must be set before writing, because it is unboxed here. It goes out as byte 1 or
        // 0 and comes back true for any non-zero byte.
        parcel.writeByte((byte) (this.enabled.booleanValue() ? 1 : 0));
        parcel.writeString(this.message);
        parcel.writeStringList(this.options);
    }

    public BankDetails2() {
    }

    public BankDetails2(Parcel parcel) {
        this.bankName = parcel.readString();
        this.bankCode = parcel.readString();
        this.cardType = parcel.readString();
        this.issuer = parcel.readString();
        this.logoUrl = parcel.readString();
        this.mode = parcel.readString();
        this.status = parcel.readString();
        this.description = parcel.readString();
        this.offers = parcel.createTypedArrayList(BankOffer.CREATOR);
        this.enabled = parcel.readByte() != 0;
        this.message = parcel.readString();
        this.options = parcel.createStringArrayList();
    }
}

/*
 * Holds one bank's details (order id, bank name, card type, issuer, bank code, an enabled flag and
 * a list of items) and carries them across Android parcels. Callers fill it through the setters,
 * and CREATOR rebuilds it through the Parcel constructor, which must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BankDetails3 extends ParcelableModel {

    public static final Parcelable.Creator<BankDetails3> CREATOR = new ParcelCreatorFactory(13);
    public ArrayList items;
    public String orderId;
    public String bankCode;
    public String cardType;
    public String issuer;
    public String bankName;
    public boolean enabled;

    public BankDetails3()
    {
        super();
    }

    public final void setBankCode(String str)
    {
        this.bankCode = str;
    }

    public final void setBankName(String str)
    {
        this.bankName = str;
    }

    public final void setCardType(String str)
    {
        this.cardType = str;
    }

    public final void setEnabled(boolean z)
    {
        this.enabled = z;
    }

    public final void setIssuer(String str)
    {
        this.issuer = str;
    }

    public final void setItems(ArrayList arrayList)
    {
        this.items = arrayList;
    }

    public final void setOrderId(String str)
    {
        this.orderId = str;
    }

    /**
     * Reads in the same order writeToParcel writes, so reordering either side shifts every later
     * field. The enabled byte counts as true when it is non-zero, and an items list written as
     * null comes back null.
     */
    public BankDetails3(Parcel parcel)
    {
        this.orderId = parcel.readString();
        this.bankName = parcel.readString();
        this.cardType = parcel.readString();
        this.issuer = parcel.readString();
        this.bankCode = parcel.readString();
        this.enabled = parcel.readByte() != 0;
        this.items = parcel.createTypedArrayList(BankDetailsItem.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(this.orderId);
        parcel.writeString(this.bankName);
        parcel.writeString(this.cardType);
        parcel.writeString(this.issuer);
        parcel.writeString(this.bankCode);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // Each element is written through its own Parcelable code and read back with
        // BankDetailsItem.CREATOR, so items must hold only BankDetailsItem objects.
        parcel.writeTypedList(this.items);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }
}

/*
 * Parcelable transaction result holding an amount, ids, status, a message, OrderDetails items,
 * nested BankDetails and two flags.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TransactionDetails implements Parcelable {
    public static final Creator<TransactionDetails> CREATOR = new ParcelCreatorFactory(14);
    public double amount;
    public boolean isSuccess;
    public BankDetails bankInfo;
    public boolean isCached;
    public String txnId;
    public String referenceId;
    public String status;
    public List items;
    public String message;


    public TransactionDetails() {
    }

    public TransactionDetails(Parcel parcel) {
        // The read order must mirror writeToParcel: amount, txnId, status, isSuccess, message,
        // items, bankInfo, referenceId, isCached.
        this.amount = parcel.readDouble();
        this.txnId = parcel.readString();
        this.status = parcel.readString();
        this.isSuccess = parcel.readByte() != (byte) 0;
        this.message = parcel.readString();
        // items is rebuilt with OrderDetails.CREATOR, so every element that is written must be an
        // OrderDetails.
        this.items = parcel.createTypedArrayList(OrderDetails.CREATOR);
        // readParcelable finds the class by the name that writeParcelable stored, and a null
        // bankInfo comes back as null.
        this.bankInfo = (BankDetails) parcel.readParcelable(BankDetails.class.getClassLoader());
        this.referenceId = parcel.readString();
        this.isCached = parcel.readByte() != (byte) 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.amount);
        parcel.writeString(this.txnId);
        parcel.writeString(this.status);
        parcel.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        parcel.writeString(this.message);
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.bankInfo, i);
        parcel.writeString(this.referenceId);
        parcel.writeByte(this.isCached ? (byte) 1 : (byte) 0);
    }
}

/*
 * Labelled group of codes with a count and a priority. writeToParcel and the Parcel constructor
 * both handle label, count, codes and priority in that order.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentMethodGroup implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodGroup> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(12);
    public ArrayList codes;
    public int count;
    public String label;
    public int priority;

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
        // codes must hold only strings, since it is written with writeStringList and rebuilt by
        // createStringArrayList. The int fields around it default to 0 when unset.
        parcel.writeStringList(this.codes);
        parcel.writeInt(this.priority);
    }

    public PaymentMethodGroup() {
    }

    public PaymentMethodGroup(Parcel parcel) {
        this.label = parcel.readString();
        this.count = parcel.readInt();
        this.codes = parcel.createStringArrayList();
        this.priority = parcel.readInt();
    }
}

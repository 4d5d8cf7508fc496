/*
 * Named, coded group of payment option items. Both writeToParcel and the Parcel constructor handle
 * name, code and then the item list, in that order.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentOptionGroup implements Parcelable {
    public static final Parcelable.Creator<PaymentOptionGroup> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(11);
    public String code;
    public ArrayList items;
    public String name;

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeTypedList(this.items);
    }

    public PaymentOptionGroup() {
    }

    public PaymentOptionGroup(Parcel parcel) {
        this.name = parcel.readString();
        this.code = parcel.readString();
        // Items are rebuilt with PaymentOptionItem.CREATOR, so written elements must match it; a
        // null list stays null.
        this.items = parcel.createTypedArrayList(PaymentOptionItem.CREATOR);
    }
}

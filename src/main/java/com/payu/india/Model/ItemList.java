/*
 * Parcelable wrapper around a mutable item list, written and read as one typed list.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(15);
    public ArrayList items;

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.items);
    }

    public ItemList() {
    }

    public ItemList(Parcel parcel) {
        // Rebuilt with ItemDetails.CREATOR, so written elements must match that type; a null list
        // comes back as null.
        this.items = parcel.createTypedArrayList(ItemDetails.CREATOR);
    }
}

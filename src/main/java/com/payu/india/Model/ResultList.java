/*
 * Wraps two lists, one of strings and one of ResultItem objects, and can only be built from a
 * Parcel. writeToParcel writes the strings first and the typed items second, which is the order
 * the constructor reads them back in.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultList implements Parcelable {

    public static final Creator<ResultList> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(18);
    public final ArrayList stringItems;
    public final ArrayList typedItems;

    public ResultList(Parcel parcel) {
        this.stringItems = parcel.createStringArrayList();
        this.typedItems = parcel.createTypedArrayList(ResultItem.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.stringItems);
        parcel.writeTypedList(this.typedItems);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

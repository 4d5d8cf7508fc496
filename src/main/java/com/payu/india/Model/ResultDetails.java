/*
 * Describes one result with a label, a description, a count, nested OptionFlags, a list of entries
 * and a note, and is parcelled so it can pass between Android components. The options object
 * travels as a nested Parcelable read back with OptionFlags' class loader. The constructor follows
 * writeToParcel's field order exactly.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ResultDetails implements Parcelable {

    public static final Creator<ResultDetails> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(20);
    public int count;
    public OptionFlags options;
    public String label;
    public String description;
    public List entries;
    public String note;

    public ResultDetails() {}

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEntries(ArrayList arrayList) {
        this.entries = arrayList;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setNote(String str) {
        this.note = str;
    }

    public final void setOptions(OptionFlags optionFlags) {
        this.options = optionFlags;
    }

    public ResultDetails(Parcel parcel) {
        this.label = parcel.readString();
        this.description = parcel.readString();
        this.count = parcel.readInt();
        this.options = (OptionFlags) parcel.readParcelable(OptionFlags.class.getClassLoader());
        // Entries go out through writeList and come back through readArrayList with String's class
        // loader. The list is therefore restored as a plain ArrayList whatever List type was set,
        // and a null list stays null.
        this.entries = parcel.readArrayList(String.class.getClassLoader());
        this.note = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        parcel.writeInt(this.count);
        parcel.writeParcelable(this.options, i);
        parcel.writeList(this.entries);
        parcel.writeString(this.note);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * Carries seven boolean option flags and a list of string tags, and passes them between Android
 * components as a Parcelable. Each flag is parcelled as a single byte, 1 or 0, and the tags go out
 * as a string list between isCached and isActive. The Parcel constructor must read that exact
 * sequence, or every later flag picks up the wrong byte.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class OptionFlags implements Parcelable {

    public static final Creator<OptionFlags> CREATOR = new com.esafirm.imagepicker.features.common.PayUModelCreator(21);
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isRequired;
    public boolean isSecure;
    public boolean isCached;
    public ArrayList tags;
    public boolean isActive;

    public OptionFlags() {}

    public final void setActive(boolean z) {
        this.isActive = z;
    }

    public final void setCached(boolean z) {
        this.isCached = z;
    }

    public final void setEnabled(boolean z) {
        this.isEnabled = z;
    }

    public final void setRequired(boolean z) {
        this.isRequired = z;
    }

    public final void setSecure(boolean z) {
        this.isSecure = z;
    }

    public final void setTags(ArrayList arrayList) {
        this.tags = arrayList;
    }

    public final void setVisible(boolean z) {
        this.isVisible = z;
    }

    /**
     * Mirrors writeToParcel: five flag bytes, then the tags list, then isActive. Any non-zero byte
     * reads as true, and a tags list written as null is restored as null.
     */
    public OptionFlags(Parcel parcel) {
        this.isEnabled = parcel.readByte() != 0;
        this.isVisible = parcel.readByte() != 0;
        this.isRequired = parcel.readByte() != 0;
        this.isSecure = parcel.readByte() != 0;
        this.isCached = parcel.readByte() != 0;
        this.tags = parcel.createStringArrayList();
        this.isActive = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isSecure ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isCached ? (byte) 1 : (byte) 0);
        parcel.writeStringList(this.tags);
        parcel.writeByte(this.isActive ? (byte) 1 : (byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

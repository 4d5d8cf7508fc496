/*
 * Parcelable selectable card entry with an id, a label, a value and an enabled flag, filled in
 * through its setters.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.features.common.PayUModelCreator;

public final class CardInfo implements Parcelable {
    public static final Creator<CardInfo> CREATOR = new PayUModelCreator(24);
    public  boolean enabled;
    public  String label;
    public  String value;
    public  String cardId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is cardId, label, value, then enabled as one byte, and the Parcel constructor
        // reads them back in that same order.
        parcel.writeString(this.cardId);
        parcel.writeString(this.label);
        parcel.writeString(this.value);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public CardInfo() {
    }

    public CardInfo(Parcel parcel) {
        this.cardId = parcel.readString();
        this.label = parcel.readString();
        this.value = parcel.readString();
        // Any nonzero byte reads as enabled, which matches the 1 or 0 written above.
        this.enabled = parcel.readByte() != (byte) 0;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setValue(String str) {
        this.value = str;
    }

    public final void setCardId(String str) {
        this.cardId = str;
    }
}

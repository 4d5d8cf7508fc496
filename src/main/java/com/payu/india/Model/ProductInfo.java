/*
 * Parcelable product entry with display text, an icon URL, a key, nested ProductItem entries,
 * string tags and active and popular flags, plus plain setters for the text fields.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.features.common.PayUModelCreator;

import java.util.ArrayList;

public class ProductInfo extends ParcelableModel {
    public static final Creator<ProductInfo> CREATOR = new PayUModelCreator(27);
    public  String label;

    public  String description;
    public  String iconUrl;
    public  String key;
    public  ArrayList items;
    public  ArrayList tags;
    public String extra;
    public  boolean isActive;
    public  boolean isPopular;

    /**
     * The write order is label, description, iconUrl, extra, key, isActive, items, tags,
     * isPopular, and the constructor reads the same sequence. extra comes before key here although
     * it is declared after it. A subclass that overrides this method must keep this sequence
     * first.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.extra);
        parcel.writeString(this.key);
        parcel.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        // items must hold Parcelable elements that ProductItem.CREATOR can read, because the
        // constructor rebuilds them with it.
        parcel.writeTypedList(this.items);
        // tags must hold Strings. A null items or tags list is written as a marker and read back
        // as null.
        parcel.writeStringList(this.tags);
        parcel.writeByte(this.isPopular ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public ProductInfo() {
    }

    public ProductInfo(Parcel parcel) {
        this.label = parcel.readString();
        this.description = parcel.readString();
        this.iconUrl = parcel.readString();
        this.extra = parcel.readString();
        this.key = parcel.readString();
        this.isActive = parcel.readByte() != (byte) 0;
        this.items = parcel.createTypedArrayList(ProductItem.CREATOR);
        this.tags = parcel.createStringArrayList();
        this.isPopular = parcel.readByte() != (byte) 0;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setIconUrl(String str) {
        this.iconUrl = str;
    }

    public final void setExtra(String str) {
        this.extra = str;
    }
}

package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.features.common.PayUModelCreator;

public final class PayuSdkConfig implements Parcelable {
    public static final Creator<PayuSdkConfig> CREATOR = new PayUModelCreator(8);
    public Boolean isAvailable;
    public String name;
    public String mode;
    public String type;
    public String code;
    public String key;
    public Boolean isEnabled;
    public Boolean isVisible;
    public Boolean isDefault;
    public  Boolean isRequired;


    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Write order is name, mode, type, code and key, then the four flags isEnabled, isVisible,
     * isDefault and isRequired as one byte each, then isAvailable as a nullable value. The four
     * flags are unboxed, so they must be non-null when written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.mode);
        parcel.writeString(this.type);
        parcel.writeString(this.code);
        parcel.writeString(this.key);
        parcel.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isVisible.booleanValue() ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        parcel.writeValue(this.isAvailable);
    }

    public PayuSdkConfig() {
    }

    public PayuSdkConfig(Parcel parcel) {
        this.name = parcel.readString();
        this.mode = parcel.readString();
        this.type = parcel.readString();
        this.code = parcel.readString();
        this.key = parcel.readString();
        // These four flags come back as true or false, never null; any nonzero byte is true.
        this.isEnabled = parcel.readByte() != (byte) 0;
        this.isVisible = parcel.readByte() != (byte) 0;
        this.isDefault = parcel.readByte() != (byte) 0;
        this.isRequired = parcel.readByte() != (byte) 0;
        this.isAvailable = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }
}

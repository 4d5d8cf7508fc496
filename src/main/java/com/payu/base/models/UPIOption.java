/*
 * Holds a UPI payment option: the user's VPA and whether they are eligible for it. It is parcelled
 * after PaymentOption's fields.
 */
package com.payu.base.models;

import android.os.Parcel;

/**
 * A UPI payment option (an app for intent, or collect on a VPA), with the user's eligibility.
 */
public class UPIOption extends PaymentOption {

    /**
     * Starts true, so an option counts as eligible until setEligible(false) is called.
     */
    private boolean eligible = true;
    private String vpa;

    public UPIOption() {
    }

    protected UPIOption(Parcel in) {
        super(in);
        // Eligibility travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // non-zero byte reads as true.
        eligible = in.readByte() != 0;
        vpa = in.readString();
    }

    public String getVpa() {
        return vpa;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (eligible ? 1 : 0));
        dest.writeString(vpa);
    }

    public static final Creator<UPIOption> CREATOR = new Creator<UPIOption>() {
        @Override
        public UPIOption createFromParcel(Parcel in) {
            return new UPIOption(in);
        }

        @Override
        public UPIOption[] newArray(int size) {
            return new UPIOption[size];
        }
    };
}

/*
 * Adds the BNPL phone number and an eligibility flag to the shared option fields, and carries both
 * through a Parcel after those fields.
 */
package com.payu.base.models;

import android.os.Parcel;

/**
 * A buy-now-pay-later option: the phone number the user's eligibility is checked on and the
 * result of that check.
 */
public class BnplOption extends PaymentOption {

    private String phoneNumber;
    /**
     * Starts true, so an option counts as eligible until an eligibility check sets it false.
     */
    private boolean eligible = true;

    public BnplOption() {
    }

    protected BnplOption(Parcel in) {
        // The base fields must be read first, in the order PaymentOption.writeToParcel wrote them,
        // before the two fields below.
        super(in);
        phoneNumber = in.readString();
        eligible = in.readByte() != 0;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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
        dest.writeString(phoneNumber);
        // A boolean travels as one byte, 1 or 0; the constructor reads any nonzero byte back as
        // true.
        dest.writeByte((byte) (eligible ? 1 : 0));
    }

    public static final Creator<BnplOption> CREATOR = new Creator<BnplOption>() {
        @Override
        public BnplOption createFromParcel(Parcel in) {
            return new BnplOption(in);
        }

        @Override
        public BnplOption[] newArray(int size) {
            return new BnplOption[size];
        }
    };
}

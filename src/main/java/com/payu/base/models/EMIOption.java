/*
 * Adds two flags to the shared option fields, bank versus single tenure and eligibility, and
 * carries them through a Parcel after those fields.
 */
package com.payu.base.models;

import android.os.Parcel;

/**
 * An EMI payment option: either a bank (isBankOption, its tenures in optionList) or one tenure,
 * with the user's eligibility for it.
 */
public class EMIOption extends PaymentOption {

    private boolean bankOption;
    /**
     * Defaults to true, so an option is shown as eligible until a check clears it.
     */
    private boolean eligible = true;

    public EMIOption() {
    }

    protected EMIOption(Parcel in) {
        // Reads the base fields first; the two bytes then follow in the order writeToParcel puts
        // them, bankOption before eligible, and swapping only one side would mix up the flags.
        super(in);
        bankOption = in.readByte() != 0;
        eligible = in.readByte() != 0;
    }

    public boolean isBankOption() {
        return bankOption;
    }

    public void setBankOption(boolean bankOption) {
        this.bankOption = bankOption;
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
        dest.writeByte((byte) (bankOption ? 1 : 0));
        dest.writeByte((byte) (eligible ? 1 : 0));
    }

    public static final Creator<EMIOption> CREATOR = new Creator<EMIOption>() {
        @Override
        public EMIOption createFromParcel(Parcel in) {
            return new EMIOption(in);
        }

        @Override
        public EMIOption[] newArray(int size) {
            return new EMIOption[size];
        }
    };
}

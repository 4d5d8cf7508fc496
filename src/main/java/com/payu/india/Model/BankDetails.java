/*
 * Extends the amount range with a bank code and bank name, which are parcelled after the parent's
 * three fields.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BankDetails extends AmountDetails {
    public static final Creator<BankDetails> CREATOR = new ParcelCreatorFactory(15);
    public String bankCode;
    public String bankName;

    public BankDetails() {
    }

    public BankDetails(Parcel parcel) {
        // Calling super first in both directions keeps the parent fields at the front of the
        // Parcel.
        super(parcel);
        this.bankCode = parcel.readString();
        this.bankName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.bankCode);
        parcel.writeString(this.bankName);
    }
}

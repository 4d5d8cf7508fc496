/*
 * Bundles two lists for parcelling: primary items as ItemGroup objects and secondary items as
 * OfferDetails. Both fields are final and only the Parcel constructor exists, so instances come
 * only from unparcelling through ParcelCreatorFactory index 3.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentListBundle implements Parcelable {
    public static final Parcelable.Creator<PaymentListBundle> CREATOR = new ParcelCreatorFactory(3);
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.primaryItems);
        parcel.writeTypedList(this.secondaryItems);
    }

    public PaymentListBundle(Parcel parcel) {
        this.primaryItems = parcel.createTypedArrayList(ItemGroup.CREATOR);
        this.secondaryItems = parcel.createTypedArrayList(OfferDetails.CREATOR);
    }
}

/*
 * Pairs a PaymentDetails header with OfferDetails items. Its fields are final and it has only a
 * Parcel constructor, so instances come only from unparcelling.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemGroup implements Parcelable {
    public static final Parcelable.Creator<ItemGroup> CREATOR = new ParcelCreatorFactory(5);
    public final PaymentDetails header;
    public final ArrayList items;

    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable also records the header's class name, which readParcelable resolves
        // through the given class loader.
        parcel.writeParcelable(this.header, flags);
        parcel.writeTypedList(this.items);
    }

    public ItemGroup(Parcel parcel) {
        this.header = (PaymentDetails) parcel.readParcelable(PaymentDetails.class.getClassLoader());
        this.items = parcel.createTypedArrayList(OfferDetails.CREATOR);
    }
}

/*
 * Parcelable pair of OfferItem lists, one for offers and one for coupons.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.features.common.PayUModelCreator;

import java.util.ArrayList;

public final class OfferGroups implements Parcelable {
    public static final Creator<OfferGroups> CREATOR = new PayUModelCreator(6);
    public ArrayList couponsList;
    public ArrayList offersList;


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // offersList goes first even though couponsList is declared first. The constructor follows
        // this write order, so both sides must change together.
        parcel.writeTypedList(this.offersList);
        parcel.writeTypedList(this.couponsList);
    }

    public OfferGroups() {
    }

    public OfferGroups(Parcel parcel) {
        Creator<OfferItem> creator = OfferItem.CREATOR;
        // A list that was written as null is read back as null, not as an empty list.
        this.offersList = parcel.createTypedArrayList(creator);
        this.couponsList = parcel.createTypedArrayList(creator);
    }
}

/*
 * Parcelable pair of offer-item lists, written and read as itemList then extraList.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.esafirm.imagepicker.features.common.PayUModelCreator;

import java.util.ArrayList;

public final class CouponGroups implements Parcelable {
    public static final Creator<CouponGroups> CREATOR = new PayUModelCreator(23);
    public ArrayList itemList;
    public ArrayList extraList;


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both lists must hold Parcelable elements that OfferItem.CREATOR can read back, because
        // the constructor rebuilds them with it.
        parcel.writeTypedList(this.itemList);
        parcel.writeTypedList(this.extraList);
    }

    public CouponGroups() {
    }

    public CouponGroups(Parcel parcel) {
        Creator<OfferItem> creator = OfferItem.CREATOR;
        // A list that was written as null comes back as null, not as an empty list.
        this.itemList = parcel.createTypedArrayList(creator);
        this.extraList = parcel.createTypedArrayList(creator);
    }
}

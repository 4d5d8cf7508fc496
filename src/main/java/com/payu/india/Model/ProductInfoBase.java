package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the order / product models that travel in Parcels. It holds no fields of its own, so its
 * Parcel part is empty and subclasses read and write only their own fields.
 */
public abstract class ProductInfoBase implements Parcelable {

    public ProductInfoBase() {
    }

    public ProductInfoBase(Parcel parcel) {
    }
}

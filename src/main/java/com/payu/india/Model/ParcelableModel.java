package com.payu.india.Model;

import android.os.Parcelable;

/**
 * Base of the PayU response models that travel in Parcels; each subclass writes and reads its own
 * fields.
 */
public abstract class ParcelableModel implements Parcelable {

    public ParcelableModel() {
    }
}

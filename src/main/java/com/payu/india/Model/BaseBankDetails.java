package com.payu.india.Model;

import android.os.Parcelable;

/**
 * Base of the bank entries of a payment-options response; each subclass writes and reads its own
 * fields.
 */
public abstract class BaseBankDetails implements Parcelable {

    public BaseBankDetails() {
    }
}

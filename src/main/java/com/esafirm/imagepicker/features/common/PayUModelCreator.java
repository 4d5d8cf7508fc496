/*
 * Rebuilds PayU model objects from a Parcel and makes typed arrays of them, using one creator
 * class whose kind field, fixed when it is built, picks the model. createFromParcel and newArray
 * switch over the same seven kinds (8, 9, 10, 12, 20, 21, 24), so each kind yields one model class
 * from both methods.
 */
package com.esafirm.imagepicker.features.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.india.Model.AmountDetails;
import com.payu.india.Model.AmountInfo;
import com.payu.india.Model.CardInfo;
import com.payu.india.Model.OptionFlags;
import com.payu.india.Model.PaymentMethodGroup;
import com.payu.india.Model.PayuSdkConfig;
import com.payu.india.Model.ResultDetails;

/**
 * Shared Parcelable creator of the PayU models (payu/india/Model/*): each model's CREATOR passes
 * its own kind. Only the kinds of the models in the build have a case.
 */
public final class PayUModelCreator implements Parcelable.Creator {

    /**
     * Never changes after construction; for example, kind 9 gives an AmountDetails from
     * createFromParcel and an AmountDetails[size] from newArray.
     */
    public final int kind;

    public PayUModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The parcel goes unchanged to the chosen model's Parcel constructor, so it must hold that
        // model's data.
        switch (kind) {
            case 8:
                return new PayuSdkConfig(parcel);
            case 9:
                return new AmountDetails(parcel);
            case 10:
                return new AmountInfo(parcel);
            case 12:
                return new PaymentMethodGroup(parcel);
            case 20:
                return new ResultDetails(parcel);
            case 21:
                return new OptionFlags(parcel);
            case 24:
                return new CardInfo(parcel);
            default:
                // Any kind without a case throws here instead of returning null.
                throw new IllegalArgumentException("No PayU model of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // For example, kind 24 with size 3 gives a CardInfo[3] whose elements are all null.
        switch (kind) {
            case 8:
                return new PayuSdkConfig[size];
            case 9:
                return new AmountDetails[size];
            case 10:
                return new AmountInfo[size];
            case 12:
                return new PaymentMethodGroup[size];
            case 20:
                return new ResultDetails[size];
            case 21:
                return new OptionFlags[size];
            case 24:
                return new CardInfo[size];
            default:
                throw new IllegalArgumentException("No PayU model of kind " + kind);
        }
    }
}

/*
 * Pairs a PaymentOption with its PaymentFlowState and parcels both as nested Parcelables, option
 * first and then state; the read constructor must keep that order.
 */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment option together with the flow state it is opened or paid in.
 */
public class PaymentModel implements Parcelable {

    private PaymentOption paymentOption;
    private PaymentFlowState paymentFlowState;

    public PaymentModel() {
    }

    protected PaymentModel(Parcel in) {
        // readParcelable restores the concrete class that was written, so a BnplOption or
        // EMIOption stored here comes back as itself with its extra fields, not as a plain
        // PaymentOption.
        paymentOption = in.readParcelable(PaymentOption.class.getClassLoader());
        paymentFlowState = in.readParcelable(PaymentFlowState.class.getClassLoader());
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public PaymentFlowState getPaymentFlowState() {
        return paymentFlowState;
    }

    public void setPaymentFlowState(PaymentFlowState paymentFlowState) {
        this.paymentFlowState = paymentFlowState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentOption, flags);
        // Either field may be null; writeParcelable records the null and the matching
        // readParcelable returns null.
        dest.writeParcelable(paymentFlowState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };
}

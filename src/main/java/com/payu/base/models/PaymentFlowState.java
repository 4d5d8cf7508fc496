/*
 * Wraps one PaymentState and carries it through a Parcel as the constant's name.
 */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state a payment option is opened in (see PaymentState).
 */
public class PaymentFlowState implements Parcelable {

    private PaymentState paymentState;

    public PaymentFlowState() {
    }

    protected PaymentFlowState(Parcel in) {
        String state = in.readString();
        // A null string means no state was set; any other string must name a PaymentState
        // constant, because valueOf throws IllegalArgumentException on an unknown name.
        this.paymentState = state == null ? null : PaymentState.valueOf(state);
    }

    public PaymentState getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(PaymentState paymentState) {
        this.paymentState = paymentState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing name() rather than the ordinal ties the value to the constant's spelling, so
        // reordering the enum does not change what is read back.
        dest.writeString(paymentState == null ? null : paymentState.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentFlowState> CREATOR = new Creator<PaymentFlowState>() {
        @Override
        public PaymentFlowState createFromParcel(Parcel in) {
            return new PaymentFlowState(in);
        }

        @Override
        public PaymentFlowState[] newArray(int size) {
            return new PaymentFlowState[size];
        }
    };
}

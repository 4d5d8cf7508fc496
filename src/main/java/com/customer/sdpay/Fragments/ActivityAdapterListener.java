/*
 * Holds the ApiCallback passed at construction so the object can be used as a PaidBillListener;
 * the class defines no methods.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.ApiCallback;
import com.customer.sdpay.Adapters.PaidBillListener;

public final class ActivityAdapterListener implements PaidBillListener {
    public final ApiCallback activity;

    public ActivityAdapterListener(ApiCallback apiCallback) {
        this.activity = apiCallback;
    }
}

package com.payu.otpassist.models;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics;

/**
 * Stand-in for the OTP assist's reply holder: authData (androidx.work.impl.model.n: b the OTP
 * submit URL, c_2 the issuer URL, d_2 the ACS template, e the bank form), result
 * (com.payu.india.Model.a) and displayInfo (com.bumptech.glide.manager.r); made from a context it
 * hands out the analytics senders.
 */
public class CallbackHolder {
    public Object authData;
    public Object result;
    public Object displayInfo;
    private Context context;

    public CallbackHolder(Object authData, Object result, Object displayInfo) {
        this.authData = authData;
        this.result = result;
        this.displayInfo = displayInfo;
    }

    public CallbackHolder(Context context) {
        this.context = context;
    }

    /** The analytics sender of the given type for this context. */
    public Object getAnalytics(com.payu.payuanalytics.analytics.model.c type) {
        return new PayUDeviceAnalytics(context);
    }
}

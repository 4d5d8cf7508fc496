package com.customer.sdpay.Fragments;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener for starting the SMS retriever after an OTP was requested (kind 1: the bank
 * details OTP). The OTP can still be typed in by hand, so the failure is only logged.
 */
public final class SmsRetrieverFailureListener implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public SmsRetrieverFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("SmsRetriever", "SMS retriever could not start (kind " + kind + ")", e);
    }
}

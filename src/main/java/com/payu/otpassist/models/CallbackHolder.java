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

    private int kind;

    /**
     * A hash callback of the 3DS payment. Kind 3: authData the ThreeDsViewModel, result its
     * request handler, displayInfo the PaymentParams. Kind 5: authData the "completed" flag,
     * result the kind-3 callback, displayInfo the "timed out" flag.
     */
    public CallbackHolder(Object authData, Object result, Object displayInfo, int kind) {
        this(authData, result, displayInfo);
        this.kind = kind;
    }

    /** The hash the merchant's server generated, or null when it has none. */
    public void onHashReceived(String hash) {
        switch (kind) {
            case 5: {
                kotlin.jvm.internal.Ref.BooleanRef completed = (kotlin.jvm.internal.Ref.BooleanRef) authData;
                // A hash after the timeout fired is dropped and marks the request as timed out.
                if (completed.element) {
                    ((kotlin.jvm.internal.Ref.BooleanRef) displayInfo).element = true;
                    return;
                }
                completed.element = true;
                ((CallbackHolder) result).onHashReceived(hash);
                return;
            }
            case 3: {
                com.payu.threedsui.viewmodel.ThreeDsViewModel viewModel = (com.payu.threedsui.viewmodel.ThreeDsViewModel) authData;
                if (hash == null) {
                    viewModel.handleError(1, "Hash not received");
                    return;
                }
                ((com.payu.paymentparamhelper.PaymentParams) displayInfo).setHash(hash);
                // The 3DS server is not here: the authorisation answers unpaid ("N").
                viewModel.onResponse(new com.payu.threedsbase.data.apiResponse.ChallengeResponse("N"));
                return;
            }
            default:
        }
    }

    /** The analytics sender of the given type for this context. */
    public Object getAnalytics(com.payu.payuanalytics.analytics.model.c type) {
        return new PayUDeviceAnalytics(context);
    }
}

package com.bridelia.gateway.android.sdk.activity;

import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.IntentUpiRequestModel;
import com.bridelia.gateway.android.sdk.viewmodels.UpiPaymentViewModel;

/**
 * Result of a UPI intent pay request (written from its callers; kind 2): the gateway's answer to
 * payRequest is handed on to callback.
 */
public final class UpiIntentCallback implements ResultCallback2 {
    public final IntentUpiRequestModel payRequest;
    public final UpiPaymentViewModel viewModel;
    public final ResultCallback2 callback;
    public final int kind;

    public UpiIntentCallback(IntentUpiRequestModel payRequest, UpiPaymentViewModel viewModel, ResultCallback2 callback, int kind) {
        this.payRequest = payRequest;
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        callback.onSuccess(data);
    }

    @Override
    public void onError(String errorMessage, Throwable cause) {
        callback.onError(errorMessage, cause);
    }
}

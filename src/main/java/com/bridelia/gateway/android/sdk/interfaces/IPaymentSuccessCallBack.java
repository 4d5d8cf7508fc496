package com.bridelia.gateway.android.sdk.interfaces;

import com.bridelia.gateway.android.sdk.models.TransactionResponsesModel;

/** Receives the outcome of a BrideLia payment (RedirectingActivity.v). */
public interface IPaymentSuccessCallBack {
    void onPaymentFail(TransactionResponsesModel result);
}

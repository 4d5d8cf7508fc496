package com.bridelia.gateway.android.sdk.activity;

import com.bridelia.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener;
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusResponseModel;
import com.bridelia.gateway.android.sdk.models.TransactionResponsesModel;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;
import com.bridelia.gateway.android.sdk.utils.GatewayApiCallback;

/**
 * RedirectingActivity's listener of a direct UPI payment (written from its callers; kind 0): once
 * the gateway took the pay request it checks the payment status of the transaction, and an
 * answer other than "SUCCESS" (or a failed call) goes to the static callback as the gateway's
 * "FAILED" result; the screen then closes.
 */
public final class UpiPayStatusListener implements ResultCallback2, GatewayCheckListener {
    public final int kind;
    public final PaymentDetailsModel details;
    public final RedirectingActivity activity;

    public UpiPayStatusListener(int kind, PaymentDetailsModel details, RedirectingActivity activity) {
        this.kind = kind;
        this.details = details;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        PaymentStatusModel status = new PaymentStatusModel(details.getClientCode(), details.getClientTxnid());
        BrideLiaEndPoints endPoints = com.payu.payuanalytics.analytics.model.b.u().create(BrideLiaEndPoints.class);
        endPoints.getPaymentStatus(status).enqueue(new GatewayApiCallback(6, status, this));
    }

    @Override
    public void onError(String errorMessage, Throwable cause) {
        report("FAILED");
    }

    @Override
    public void n(Object response) {
        String status = ((PaymentStatusResponseModel) response).getStatus();
        report("SUCCESS".equalsIgnoreCase(status) ? status : "FAILED");
    }

    @Override
    public void j(String message, Throwable cause) {
        report("FAILED");
    }

    private void report(String status) {
        IPaymentSuccessCallBack callBack = RedirectingActivity.v;
        if (callBack != null && !"SUCCESS".equalsIgnoreCase(status)) {
            callBack.onPaymentFail(new TransactionResponsesModel("", "", "", "", "", "", "", "", "",
                    "", "", status, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", ""));
        }
        activity.finish();
    }
}

package com.bridelia.gateway.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.bridelia.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.bridelia.gateway.android.sdk.models.TransactionResponsesModel;

/**
 * Entry screen of the BrideLia gateway SDK, started by the payment hub (type 7) with the extras
 * "clientCode" and "txn"; the outcome goes to the static callback {@link #v}. The gateway is a
 * billing service that is not in the tree: this stand-in answers unpaid, reporting a "FAILED"
 * result to the callback and closing.
 */
public class RedirectingActivity extends BrideLiaActivity {
    /** Receives the payment outcome; set by the app before it starts this screen. */
    public static IPaymentSuccessCallBack v;
    public final String q = "BRIDELIA";
    /** Client code and client transaction id of the payment. */
    public String r;
    public String s;
    public CountDownTimer t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = getIntent().getStringExtra("clientCode");
        s = getIntent().getStringExtra("txn");
        TransactionResponsesModel result = new TransactionResponsesModel("", "", "", "", "", "", "", "", "",
                "", "", "FAILED", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "");
        if (v != null) {
            v.onPaymentFail(result);
        }
        finish();
    }

    /** Logs a failed gateway call. */
    public final void A(Activity activity, Throwable cause) {
        Log.e(q, String.valueOf(cause.getMessage()));
    }
}

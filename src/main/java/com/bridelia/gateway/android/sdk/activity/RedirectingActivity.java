package com.bridelia.gateway.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.bridelia.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;
import com.bridelia.gateway.android.sdk.utils.GatewayApiCallback;
import com.bridelia.gateway.android.sdk.viewmodels.UpiPaymentViewModel;

import java.util.HashMap;

/**
 * Entry screen of the BrideLia gateway SDK, started by the payment hub (type 7) with the extras
 * "clientCode", "txn" and "amount"; the outcome goes to the static callback {@link #v}. This
 * stand-in registers the transaction at the gateway (a billing service, answered by the backend
 * stand-in) and hands over to GatewayApiCallback kind 3 (pay mode details, then kind 4: the direct
 * UPI payment through d_2 and its status check, see UpiPayStatusListener), which reports the answer and closes.
 */
public class RedirectingActivity extends BrideLiaActivity {
    /** Receives the payment outcome; set by the app before it starts this screen. */
    public static IPaymentSuccessCallBack v;
    public final String q = "BRIDELIA";
    /** Client code and client transaction id of the payment. */
    public String r;
    public String s;
    public CountDownTimer t;
    /** Sends the direct UPI payment. */
    public UpiPaymentViewModel d_2 = new UpiPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = getIntent().getStringExtra("clientCode");
        s = getIntent().getStringExtra("txn");
        HashMap<String, String> map = new HashMap<>();
        map.put("clientCode", r);
        map.put("txn", s);
        map.put("amount", getIntent().getStringExtra("amount"));
        com.payu.payuanalytics.analytics.model.b.u().create(BrideLiaEndPoints.class).initTransaction(map)
                .enqueue(new GatewayApiCallback(3, this, map));
    }

    /** Logs a failed gateway call. */
    public final void A(Activity activity, Throwable cause) {
        Log.e(q, String.valueOf(cause.getMessage()));
    }
}

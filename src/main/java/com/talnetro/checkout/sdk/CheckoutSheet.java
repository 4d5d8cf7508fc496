package com.talnetro.checkout.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import com.android.volley.Request;

/**
 * Common state of the checkout sheets: the session saved by {@link TalnetroCheckout} ("token",
 * "baseUrl" host in the "TransactionDetails" preferences), the request queue, the sheet behaviour
 * and the result screens every payment sheet ends with.
 */
public abstract class CheckoutSheet extends BottomSheetDialogFragment {
    public static int initTrigger = 0;

    public BottomSheetBehavior bottomSheetBehavior;
    /** When true the sheet dims the screen behind it. */
    public boolean overlayEnabled = true;
    public SharedPreferences sharedPreferences;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences.Editor editor;
    public RequestQueue requestQueue;
    /** Session endpoint prefix (service root + "/v0/checkout/sessions/"); the token follows it. */
    public String baseUrl = "";
    public String token = "";
    public String transactionId;
    /** Shopper session token for calls that need "Authorization: Session ...". */
    public String sessionToken = "";
    public boolean mainSheetDismissed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = requireActivity().getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE);
        this.prefs = this.sharedPreferences;
        this.prefsEditor = this.sharedPreferences.edit();
        this.editor = this.prefsEditor;
        this.requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(requireContext());
        this.token = this.sharedPreferences.getString("token", "");
        this.baseUrl = this.sharedPreferences.getString("baseUrl", "") + "/v0/checkout/sessions/";
    }

    /** A fresh id for the X-Request-Id header. */
    public String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    public String getRequestId() {
        return generateRequestId();
    }

    public void dismissSheet() {
        dismiss();
    }

    public void closeSheet() {
        dismiss();
    }

    /** The payment went through: the status sheet with the details replaces this one. */
    public void launchSuccessScreen() {
        mainSheetDismissed = true;
        new PaymentSheetFragment().show(getParentFragmentManager(), "PaymentStatusBottomSheetWithDetails");
        dismiss();
    }

    /** The payment failed: the failure sheet opens over this one. */
    public void showFailureScreen() {
        new PaymentFailureSheet(null, 3).show(getParentFragmentManager(), "PaymentFailureScreen");
    }

    public void showFailureDialog() {
        showFailureScreen();
    }

    /** Posts a UI analytics event (event name, payment method, payment type) for this session. */
    public void postEvent(Context ctx, String event, String paymentMethod, String paymentType) {
        JSONObject body = new JSONObject();
        try {
            body.put("callerToken", token);
            body.put("uiEvent", event);
            JSONObject attrs = new JSONObject();
            attrs.put("paymentType", paymentType);
            attrs.put("paymentMethod", paymentMethod);
            body.put("eventAttrs", attrs);
        } catch (JSONException e) {
            Log.e("CheckoutSheet", "event " + event, e);
            return;
        }
        String url = sharedPreferences.getString("baseUrl", "") + "/v0/ui-analytics";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                response -> { },
                error -> Log.e("CheckoutSheet", "event " + event + " not sent"));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        ch.qos.logback.classic.jmx.AppRequestQueue.get(ctx).add(request);
    }
}

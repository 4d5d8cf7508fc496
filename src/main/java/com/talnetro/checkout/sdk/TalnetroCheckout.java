package com.talnetro.checkout.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.talnetro.checkout.sdk.ViewModels.CloseListenerHolder;

import kotlin.jvm.functions.Function1;

/**
 * Entry of the checkout SDK: the app passes the session token its server created for the order
 * (PhonePayActivity type 9, talnetroOrderGenerate) and a Function1 that receives the
 * {@link com.talnetro.checkout.sdk.paymentResult.PaymentResult}. {@link #display()} saves the
 * session for the sheets and opens the main checkout sheet ({@link AppConfig}) over the activity.
 */
public final class TalnetroCheckout {
    /** Setting that names the root URL of the checkout service (scheme, host, port). */
    public static final String URL_PROPERTY = "talnetro.checkout.url";

    public final FragmentActivity activity;
    public final String token;
    public final Function1 onPaymentResult;
    public final boolean sandboxEnabled;

    public TalnetroCheckout(FragmentActivity activity, String token, Function1 onPaymentResult, boolean sandboxEnabled) {
        this.activity = activity;
        this.token = token;
        this.onPaymentResult = onPaymentResult;
        this.sandboxEnabled = sandboxEnabled;
    }

    /**
     * Root of the checkout service, without a trailing slash: the system property
     * "talnetro.checkout.url", else the app's server (sdpay.api.url), where the backend stand-in
     * answers for the gateway. Sandbox and live sessions use the same root.
     */
    public static String apiRoot() {
        String url = System.getProperty(URL_PROPERTY, com.customer.sdpay.retrofit.RetrofitClient.getBaseUrl());
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public void display() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE).edit();
        editor.putString("token", token);
        editor.putString("baseUrl", apiRoot());
        // No outcome yet; the sheets overwrite these when the payment ends.
        editor.putString("status", "NoAction");
        editor.putString("transactionId", "");
        editor.putString("operationId", "");
        editor.apply();
        InstanceHolder.getInstance().modelManager = new com.customer.sdpay.Utils.SelectionListenerDispatcher(onPaymentResult, 10);
        CloseListenerHolder.getInstance().closeCallback = null;
        new AppConfig().show(activity.getSupportFragmentManager(), "MainBottomSheet");
    }
}

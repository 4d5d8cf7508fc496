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
    /** API host of the checkout service; sandbox sessions use the sandbox host. */
    public static final String HOST = "checkout.gateway.example";
    public static final String SANDBOX_HOST = "sandbox.checkout.gateway.example";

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

    public void display() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE).edit();
        editor.putString("token", token);
        editor.putString("baseUrl", sandboxEnabled ? SANDBOX_HOST : HOST);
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

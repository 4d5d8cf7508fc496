package com.payu.checkoutpro;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.view.activities.CheckoutActivity;

/**
 * Plain stand-in for the PayU SDK's CheckoutPro entry (not in the first commit; a billing service).
 * Entry of the CheckoutPro checkout: makes the api layer of this payment the one the checkout UI
 * works with and opens the checkout screen through the merchant's launcher, which gets RESULT_OK
 * when the gateway answered paid and RESULT_CANCELED otherwise.
 */
public final class PayUCheckoutPro {

    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener,
                            ActivityResultLauncher<Intent> launcher) {
        SdkUiInitializer.INSTANCE.setApiLayer(new PayUbizApiLayer(params, listener));
        SdkUiInitializer.INSTANCE.setCheckoutProListener(listener);
        launcher.launch(new Intent(activity, CheckoutActivity.class));
    }
}

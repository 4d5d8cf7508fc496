package com.talnetro.checkout.sdk;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.talnetro.checkout.sdk.paymentResult.PaymentResult;

/**
 * Click on a closing result sheet; kind 3 = the session-expired sheet's button (preferences,
 * sheet): records the "Expired" outcome, reports it to the merchant's result callback and closes
 * the sheet.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default:
                SharedPreferences prefs = (SharedPreferences) first;
                DialogFragment sheet = (DialogFragment) second;
                prefs.edit().putString("status", "Expired").apply();
                com.customer.sdpay.Utils.SelectionListenerDispatcher callback = InstanceHolder.getInstance().modelManager;
                if (callback != null) {
                    String transactionId = prefs.getString("transactionId", "");
                    ((kotlin.jvm.functions.Function1) callback.target).invoke(new PaymentResult("Expired", transactionId, transactionId));
                }
                sheet.dismiss();
                return;
        }
    }
}

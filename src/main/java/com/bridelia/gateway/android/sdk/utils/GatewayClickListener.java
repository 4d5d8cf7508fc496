package com.bridelia.gateway.android.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bridelia.gateway.android.sdk.activity.CheckoutPaymentInformationActivity;

/**
 * The BrideLia gateway SDK's click listeners (action types 27 and up; the lower
 * ones are com.talnetro.checkout.sdk.ActionClickListener2's): 27 opens the disclaimer page from
 * CheckoutPaymentInformationActivity, 28 and every higher type dismiss the SDK's dialogs. It uses
 * the SDK's screens and dialogs, so it builds only when those are present.
 */
public final class GatewayClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public GatewayClickListener(Object target, int type) {
        this.actionType = type;
        this.target = target;
    }

    /**
     * Every case returns, so one click runs exactly one action. Any type not listed falls to the
     * default dialog dismissal.
     */
    @Override
    public final void onClick(View v) {
        int type = actionType;
        Object o = target;
        switch (type) {
            case 27: {
                Context context = (CheckoutPaymentInformationActivity) o;
                Uri uri = Uri.parse("https://bridelia.in/disclaimer/");
                // A chooser is used so the user picks the browser each time, instead of a default
                // app opening silently.
                context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "Choose browser of your choice"));
                return;
            }

            case 28: {
                DialogFragment dialogFragment = (com.bridelia.gateway.android.sdk.dialog.a) o;
                dialogFragment.dismiss();
                return;
            }

            default: {
                // Every unlisted action type expects this dialog class as its target.
                DialogFragment dialogFragment = (com.bridelia.gateway.android.sdk.dialog.b) o;
                dialogFragment.dismiss();
                return;
            }
        }
    }
}

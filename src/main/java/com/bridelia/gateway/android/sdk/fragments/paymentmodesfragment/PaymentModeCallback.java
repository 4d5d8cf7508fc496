/*
 * Ends a payment request sent from a pay-mode fragment. On success or error it hides the loader of
 * the fragment's host screen. On error it also shows the message, but only when one is given and
 * the host is a BrideLiaActivity.
 */
package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;

/** Stand-in: the BrideLia payment-modes screen's answer to a payment request (kind 0: target the Fragment): the loader goes, an error is shown. */
public final class PaymentModeCallback implements ResultCallback2 {
    /**
     * Cast to Fragment in both callbacks, so it must be a Fragment.
     */
    public final Object target;
    public final int kind;

    public PaymentModeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        BrideLiaActivity.F(((Fragment) target).getActivity());
    }

    @Override
    public void onError(String errorMessage, Throwable cause) {
        FragmentActivity activity = ((Fragment) target).getActivity();
        BrideLiaActivity.F(activity);
        // A null or empty message, as an empty-body answer gives, shows no dialog.
        if (activity instanceof BrideLiaActivity && errorMessage != null && !errorMessage.isEmpty()) {
            ((BrideLiaActivity) activity).E(errorMessage);
        }
    }
}

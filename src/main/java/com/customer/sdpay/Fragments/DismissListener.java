package com.customer.sdpay.Fragments;

import android.content.DialogInterface;

import com.elvevio.threeds2.sdk.ui.ChallengeNativeActivity;

/**
 * Type 0 expects target to be a VerificationCallback and refreshes its KycFragment. Any other type expects a
 * ChallengeNativeActivity. A target that does not match its type throws ClassCastException.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                ((VerificationCallback) this.target).fragment.refresh();
                return;
            default:
                ((ChallengeNativeActivity) this.target).C0 = true;
                return;
        }
    }

    public DismissListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}

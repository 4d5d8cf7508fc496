package com.customer.sdpay.Fragments;

import android.content.DialogInterface;

/**
 * Type 0 expects target to be a VerificationCallback and refreshes its KycFragment. A target that
 * does not match its type throws ClassCastException. The 3DS SDK branch that R8 merged in here is
 * kept in ChallengeNativeListener.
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
        }
    }

    public DismissListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}

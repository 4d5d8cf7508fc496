/*
 * Button handler for the remove-MPIN confirmation that MpinInfoObserver builds. Mode 0 (Cancel)
 * does nothing and lets the dialog close. Any other mode (OK) asks the lock-screen key store to
 * delete its key, passing a listener built from this handler with mode 19.
 */
package com.customer.sdpay.Activities;

import android.content.DialogInterface;

public final class MpinDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MpinInfoObserver owner;

    public MpinDialogClickListener(MpinInfoObserver owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                return;
            default:
                com.zenrezo.pflockscreen.security.SecurityProvider.INSTANCE.keyStoreManager.deleteKey(new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 19));
                return;
        }
    }
}

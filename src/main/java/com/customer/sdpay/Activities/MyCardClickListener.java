/*
 * Click handler for MyCardActivity. Mode 0 asks the lock-screen key store to delete its key,
 * passing a listener built from this handler with mode 18. Any other mode runs the activity's back
 * handling.
 */
package com.customer.sdpay.Activities;

import android.view.View;

public final class MyCardClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCardActivity activity;

    public MyCardClickListener(MyCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                com.zenrezo.pflockscreen.security.SecurityProvider.INSTANCE.keyStoreManager.deleteKey(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 18));
                break;
            default:
                this.activity.onBackPressed();
        }

    }
}

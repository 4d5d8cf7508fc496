/*
 * Observes the lock screen's SecurityResult for MyCardActivity and acts on the Boolean it carries.
 * An error shows a short toast. Otherwise the mode picks the reaction: show the PIN lock with the
 * value, show it only when the value is true, or ask for confirmation before the key is removed.
 * The constructor shown always sets mode 0, so an observer built with it only runs the first
 * reaction.
 */
package com.customer.sdpay.Activities;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

public final class MpinInfoObserver implements Observer {
    public final MyCardActivity activity;
    public final int mode;

    public MpinInfoObserver(MyCardActivity activity) {
        this.activity = activity;
        this.mode = 0;
    }

    @Override
    public final void onChanged(Object o) {
        com.zenrezo.pflockscreen.security.SecurityResult result = (com.zenrezo.pflockscreen.security.SecurityResult) o;
        // Null emissions are ignored entirely, with no toast.
        if (result != null) {
            MyCardActivity activity = this.activity;
            if (result.error != null) {
                Toast.makeText(activity.getApplicationContext(), "Can not get MPIN info", Toast.LENGTH_SHORT).show();
            } else {
                Object value = result.value;
                switch (this.mode) {
                    case 0:
                        // The action bar is hidden before the lock is shown. MpinResponseCallback
                        // shows it again once the MPIN has been saved.
                        activity.getSupportActionBar().hide();
                        MyCardActivity.showPinLock(activity, (Boolean) value);
                        break;
                    case 1:
                        Boolean enabled = (Boolean) value;
                        if (enabled) {
                            activity.getSupportActionBar().hide();
                            MyCardActivity.showPinLock(activity, enabled);
                        }
                        break;
                    case 2:
                        MpinDialogClickListener cancelListener = new MpinDialogClickListener(this, 0);
                        MpinDialogClickListener okListener = new MpinDialogClickListener(this, 1);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Remove MPIN ?");
                        builder.setMessage("Are you Sure you want to remove MPIN ?");
                        builder.setPositiveButton("OK", okListener);
                        builder.setNegativeButton("Cancel", cancelListener);
                        // Showing a dialog on an activity that is finishing can fail with a window
                        // error, so the dialog is skipped in that case.
                        if (!activity.isFinishing()) {
                            builder.show();
                        }
                }
            }
        }
    }

}

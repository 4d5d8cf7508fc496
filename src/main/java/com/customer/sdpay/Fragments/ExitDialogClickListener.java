/*
 * Reacts to a button press on an alert, reaching the ChangePasswordFragment through the callback's
 * owner field.
 */
package com.customer.sdpay.Fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.customer.sdpay.Activities.MainActivity;

/**
 * Click handler for dialogs raised by a ChangePasswordCallback. Mode 0 restarts at MainActivity and ends
 * the process; mode 1 (after a failed change-password request) sends the request again.
 */
public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final ChangePasswordCallback owner;
    public final int mode;

    public ExitDialogClickListener(ChangePasswordCallback callback, int _mode) {
        this.mode = _mode;
        this.owner = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // After dismissing the dialog, this branch starts MainActivity in a new task.
                // finishAffinity then closes this activity's task, and System.exit ends the
                // process, so nothing after it runs.
                dialogInterface.dismiss();
                ChangePasswordFragment changePasswordFragment = this.owner.owner;
                changePasswordFragment.getClass();
                Intent intent = new Intent(changePasswordFragment.getContext(), MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                changePasswordFragment.startActivity(intent);
                androidx.core.app.ActivityCompat.finishAffinity(changePasswordFragment.getActivity());
                System.exit(0);
                return;
            default:
                // Every mode other than 0 takes this branch, not only mode 1. It runs the
                // fragment's changePassword again.
                this.owner.owner.changePassword();
                return;
        }
    }
}

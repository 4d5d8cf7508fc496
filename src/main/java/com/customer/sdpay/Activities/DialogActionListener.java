/*
 * Runs a MainActivity dialog button action chosen by kind: resume, dismiss and finish, finish
 * alone, or open the app's system settings page after a permission hint. Kinds 1 and 4 dismiss
 * before finishing. Kind 2 and any kind outside 0-4, such as 5, finish without dismissing.
 */
package com.customer.sdpay.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The activity every action acts on; it is also the context for the toast and the settings
     * intent.
     */
    public final MainActivity activity;

    public DialogActionListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.activity.onResume();
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            case 2:
                this.activity.finish();
                return;
            case 3:
                dialogInterface.dismiss();
                MainActivity mainActivity = this.activity;
                Toast.makeText(mainActivity, "Please Allow All Permissions", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Opens the system's app-details screen for this package, identified by a
                // "package" URI built from the activity's own package name, where the user can
                // grant permissions.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(intent);
                return;
            case 4:
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}

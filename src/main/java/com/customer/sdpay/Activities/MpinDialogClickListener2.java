/*
 * Handles the OK button of the MPIN alert dialogs that MpinSetCallback shows. On click it restarts
 * Home in a new, cleared task, passing set_type "2", isSetMPN false and the LOCKMPIN value read
 * from app preferences as "mpn".
 */
package com.customer.sdpay.Activities;

import android.content.DialogInterface;
import android.content.Intent;

public final class MpinDialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Chooses the switch branch in onClick, but mode 0 and every other mode build the same Intent,
     * so the value does not change what happens.
     */
    public final int mode;
    public final MpinSetCallback parent;

    // ========================
    // Public Methods
    // ========================

    public MpinDialogClickListener2(MpinSetCallback MpinSetCallback, int mode) {
        this.mode = mode;
        this.parent = MpinSetCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int d) {
        // Open Home in a fresh task
        switch (this.mode) {
            case 0:
                // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to
                // ForgotMinActivity. If LOCKMPIN was never stored, "mpn" is the empty string.
                this.parent.activity.startActivity(new Intent(this.parent.activity, Home.class).putExtra("set_type", "2").putExtra("isSetMPN", false).putExtra("mpn", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.parent.activity.getApplicationContext(), "LOCKMPIN", "")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            default:
                this.parent.activity.startActivity(new Intent(this.parent.activity, Home.class).putExtra("set_type", "2").putExtra("isSetMPN", false).putExtra("mpn", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.parent.activity.getApplicationContext(), "LOCKMPIN", "")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
        }
    }
}

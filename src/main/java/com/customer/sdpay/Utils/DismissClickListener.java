/*
 * Dialog button listener that closes the dialog it belongs to, in one of two styles chosen by
 * mode.
 */
package com.customer.sdpay.Utils;

import android.content.DialogInterface;
import android.util.Log;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 dismisses directly. Any other value first checks for null, and logs an
     * IllegalArgumentException from dismiss instead of letting it propagate.
     */
    public final int mode;

    public DismissClickListener() {
        this.mode = 0;
    }

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // There is no null check here, so a null dialog throws NullPointerException.
                // AppUtils.showAlert uses this mode for its OK button.
                dialogInterface.dismiss();
                break;
            case 1:
                if (dialogInterface != null) {
                    try {
                        dialogInterface.dismiss();
                        break;
                    } catch (IllegalArgumentException e) {
                        Log.e("elvevio.3dssdk.CllBase", "Error: " + e);
                        break;
                    }
                }
                break;
            default:
                if (dialogInterface != null) {
                    try {
                        dialogInterface.dismiss();
                        break;
                    } catch (IllegalArgumentException e) {
                        Log.e("elvevio.3dssdk.CllBase", "Error: " + e);
                        break;
                    }
                }
                break;
        }
    }
}

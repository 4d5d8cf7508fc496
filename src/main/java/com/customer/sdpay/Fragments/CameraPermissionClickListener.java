/*
 * Handles a button of the camera permission dialog in TransferFragment, choosing its behaviour by
 * the action code given at construction. Code 0 asks the system for the camera permission, and the
 * answer comes back to the fragment under request code 1000. Any other code shows a denial bar
 * over previewView whose grant action is handled by VpaActionClickListener with code 7.
 */
package com.customer.sdpay.Fragments;

import android.content.DialogInterface;

import com.customer.sdpay.R;
import com.google.android.material.snackbar.Snackbar;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TransferFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 requests the permission; every other value falls through to the denial bar.
        switch (this.action) {
            case 0:
                this.owner.requestPermissions(new String[]{"android.permission.CAMERA"}, 1000);
                return;
            default:
                // The bar stays until it is
                // dismissed or replaced.
                Snackbar snackbar = Snackbar.make(this.owner.previewView, R.string.pm_denial, Snackbar.LENGTH_INDEFINITE).setAction(R.string.grant, new VpaActionClickListener(this.owner, 7));
                androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams layoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();
                snackbar.getView().setLayoutParams(layoutParams);
                snackbar.setBehavior(new NoSwipeSnackbarBehavior(0));
                snackbar.show();
                return;
        }
    }

    public CameraPermissionClickListener(TransferFragment transferFragment, int id) {
        this.action = id;
        this.owner = transferFragment;
    }
}

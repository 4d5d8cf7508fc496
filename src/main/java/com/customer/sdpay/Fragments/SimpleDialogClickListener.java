package com.customer.sdpay.Fragments;

import android.content.DialogInterface;

import com.customer.sdpay.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Buttons of the camera-permission rationale dialog on SdToSdFragment. Action 0 ("grant") asks for
 * the camera permission again; any other value ("cancel") shows a Snackbar whose action asks for it.
 */
public final class SimpleDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SdToSdFragment fragment;

    public SimpleDialogClickListener(SdToSdFragment sdToSdFragment, int action) {
        this.action = action;
        this.fragment = sdToSdFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // The answer comes back to onRequestPermissionsResult under request code 1000.
                this.fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 1000);
                return;
            default:
                Snackbar snackbar = Snackbar.make(this.fragment.cameraPreview, R.string.pm_denial, BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(R.string.grant, new SettingsCameraClickListener(this.fragment, 2));
                snackbar.show();
                return;
        }
    }
}

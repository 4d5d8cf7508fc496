/*
 * Click handler for SdToSdFragment, chosen by action. Action 0 opens this app's system details
 * settings page, and action 1 reads the scanner's flash state. Any other value asks for the CAMERA
 * permission with request code 1000.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SettingsCameraClickListener implements View.OnClickListener {
    public final int action;
    public final SdToSdFragment fragment;

    public SettingsCameraClickListener(SdToSdFragment sdToSdFragment, int i) {
        this.action = i;
        this.fragment = sdToSdFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SdToSdFragment sdToSdFragment = this.fragment;
        switch (i) {
            case 0:
                sdToSdFragment.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming the app, built here
                // from the context's package name.
                intent.setData(Uri.fromParts("package", sdToSdFragment.requireContext().getPackageName(), null));
                sdToSdFragment.startActivity(intent);
                return;
            case 1:
                int scannerState = sdToSdFragment.scanner.flashState;
                return;
            default:
                // The fragment's permission result callback receives 1000 as the request code and
                // must match it to recognise this request.
                sdToSdFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 1000);
                return;
        }
    }
}

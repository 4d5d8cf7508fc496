/*
 * Handles a tap on one option of an image-source dialog for the balance screen. Option 0 starts
 * the camera so that it writes its photo to a new file shared through a FileProvider, and any
 * other option opens the gallery picker. Both paths act only while the dialog is showing and
 * dismiss it first. Results go back to the fragment under request code 1111 for the camera or 189
 * for the gallery.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class SourcePickerClickListener
        implements View.OnClickListener {
    public final int option;
    public final AddBalanceFragment fragment;
    public final Dialog dialog;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        // Only the value 0 selects the camera; every other value falls through to the gallery
        // branch.
        switch (this.option) {
            case 0: {
                final AddBalanceFragment addBalanceFragment = this.fragment;
                int amount = this.fragment.DEFAULT_MODE;
                addBalanceFragment.getClass();
                final Dialog dialog = this.dialog;
                // Returning when the dialog is already hidden means a repeated tap after dismissal
                // launches nothing.
                if (!dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no installed app can handle image capture, the dialog is closed and nothing
                // is launched.
                if (intent.resolveActivity(addBalanceFragment.getActivity().getPackageManager()) == null) {
                    return;
                }
                File filee = null;

                try {
                    filee = addBalanceFragment.createImageFile();
                } catch (final IOException exception) {
                    Log.e("CameraCapture", "Error creating image file", exception);
                }
                // A failure to create the file is only logged, and the camera is not started.
                if (filee == null) {
                    return;
                }
                // The "output" extra tells the camera where to write the full image. The authority
                // string must match a provider declared by the app, or getUriForFile throws.
                intent.putExtra("output", FileProvider.getUriForFile(addBalanceFragment.getActivity(), "com.customer.sdpay.provider", filee));
                addBalanceFragment.startActivityForResult(intent, 1111);
                return;
            }
            default: {
                final AddBalanceFragment addBalanceFragment = this.fragment;
                int amount = this.fragment.DEFAULT_MODE;
                addBalanceFragment.getClass();
                final Dialog dialog = this.dialog;
                if (!dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                addBalanceFragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 189);
            }
        }
    }

    /**
     * The option value picks the branch taken in onClick.
     */
    public SourcePickerClickListener(final AddBalanceFragment fragment, final Dialog dialog, final int option) {
        super();
        this.option = option;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}

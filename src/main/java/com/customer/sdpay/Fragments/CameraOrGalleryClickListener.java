/*
 * Handles the two buttons of a picture-source dialog opened from BuyMembershipFragment. Type 0
 * starts the camera, which writes the photo into a file from the fragment's createImageFile,
 * shared through a FileProvider URI, under request code 1111. Any other type opens the gallery
 * picker under request code 189. Both results return to the same fragment, and these two request
 * codes are what tell them apart.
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

public final class CameraOrGalleryClickListener implements View.OnClickListener {
    public final int type;
    public final BuyMembershipFragment fragment;
    public final Dialog dialog;

    public CameraOrGalleryClickListener(BuyMembershipFragment buyMembershipFragment, Dialog dialog, int i) {
        this.type = i;
        this.fragment = buyMembershipFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Each branch acts only while the dialog is still showing, so a tap that arrives
                // after dismissal does nothing.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no app handles image capture; in that case
                    // the click only closes the dialog.
                    if (intent.resolveActivity(this.fragment.getActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // If the file cannot be created, the IOException is logged, file stays
                            // null and the camera is not started.
                            file = this.fragment.createImageFile();
                        } catch (IOException e) {
                            Log.e("CameraCapture", "Error creating image file", e);
                        }
                        if (file != null) {
                            // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera app
                            // writes the full image to this content URI. getUriForFile throws
                            // IllegalArgumentException if no provider is declared under this
                            // authority.
                            intent.putExtra("output", FileProvider.getUriForFile(this.fragment.getActivity(), "com.customer.sdpay.provider", file));
                            this.fragment.startActivityForResult(intent, 1111);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    // ACTION_PICK on the external images URI lets the user choose an existing
                    // picture.
                    this.fragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 189);
                    return;
                }
                return;
        }
    }
}

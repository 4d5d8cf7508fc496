/*
 * Click handler for the two choices in the image-source dialog of CardCompleteFragment: option 0
 * takes a photo with the camera, and any other option picks one from the gallery. Both paths act
 * only while the dialog is still showing and dismiss it first. They then start an activity whose
 * result the fragment receives under request code 1111 for the camera or 189 for the gallery.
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

public final class CameraOptionClickListener implements View.OnClickListener
{
    /**
     * 0 selects the camera; every other value selects the gallery.
     */
    public final int option;
    public final CardCompleteFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        switch (this.option) {
            case 0: {
                fragment.getClass();
                // Because of the isShowing check, a second tap after dismissal does nothing, so at
                // most one activity starts per dialog.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();

                    // Create an intent to capture an image from the camera app
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // resolveActivity returns null when no installed app handles image capture,
                    // and then nothing starts.
                    if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                        // Create a file to save the image
                        File photoFile = null;
                        try {
                            // If the file cannot be created, the error is logged and photoFile
                            // stays null, so the camera is not started.
                            photoFile = fragment.createImageFile();
                        } catch (IOException ex) {
                            Log.e("CameraCapture", "Error creating image file", ex);
                        }

                        if (photoFile != null) {
                            // The authority "com.customer.sdpay.provider" must match a
                            // FileProvider declared for the app, or getUriForFile throws; the
                            // camera app writes the full-size image to this URI.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.getActivity(), "com.customer.sdpay.provider", photoFile));

                            // Start the camera app
                            fragment.startActivityForResult(takePictureIntent, 1111);
                        }
                    }
                }
                return;
            }
            default: {
                fragment.getClass();
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    // ACTION_PICK over external image content lets the user choose an existing
                    // photo.
                    final Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    fragment.startActivityForResult(pickIntent, 189);
                }
                return;
            }
        }
    }

    public CameraOptionClickListener(final CardCompleteFragment fragment, final Dialog dialog, final int option) {
        this.option = option;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}

/*
 * Handles the two actions offered by the dialog passed in on the card registration screen. Type 0
 * launches camera capture into a file from the fragment's createImageFile, exposed through a
 * FileProvider URI, with request code 1111. Any other type opens the gallery picker with request
 * code 189. Both act only while the dialog is still showing and dismiss it first, so a tap after
 * it has closed does nothing.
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

public final  class ImagePickerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (type) {
                case 0:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE,
                        // and the click then ends after the dialog is dismissed.
                        if (photoIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                            File photoFile = null;
                            // If createImageFile throws, the error is logged and photoFile stays
                            // null, so the camera is not launched.
                            try {
                                photoFile = fragment.createImageFile();
                            } catch (IOException ex) {
                                Log.e("CameraCapture", "Error creating image file", ex);
                            }
                            if (photoFile != null) {
                                // The camera app writes the full image to this content URI. The
                                // authority string must match a provider declared for the app, or
                                // getUriForFile fails.
                                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(fragment.getActivity(), "com.customer.sdpay.provider", photoFile));
                                // The result comes back to the fragment's onActivityResult under
                                // request code 1111.
                                fragment.startActivityForResult(photoIntent, 1111);
                            }
                        }
                    }
                    break;
                default:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        Intent piviotgallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The picked image comes back to the fragment's onActivityResult under
                        // request code 189.
                        fragment.startActivityForResult(piviotgallery, 189);
                    }
                    break;
            }
        }

        public final  int type;
        public final  CardRegistrationFragment fragment;
        public final  Dialog dialog;

            public ImagePickerClickListener(CardRegistrationFragment cardregistrationfragment, Dialog dialog, int type)
            {
                this.type = type;
                fragment = cardregistrationfragment;
                this.dialog = dialog;
            }
    }

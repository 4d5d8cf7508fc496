/*
 * Routes an activity result by the mode fixed at construction. In mode 0 a RESULT_OK result makes
 * the owning TransferFragment send the transfer. Any other mode reads a QR scan result: a failed
 * scan that carries data shows an error dialog, and a good scan is stored as the owner's mobileNo
 * and handed to loadBusDetails.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.content.DialogInterface;

/**
 * Handles a point transfer confirmation (mode 0) or a QR scan result (other modes).
 */
public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int mode;
    public final TransferFragment owner;

    public ActivityResultHandler(TransferFragment transferFragment, int mode) {
        this.mode = mode;
        this.owner = transferFragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        switch (mode) {
            case 0:
                androidx.activity.result.ActivityResult result = obj;
                int resultCode = result.getResultCode();
                // Any other result code is ignored in mode 0.
                if (resultCode == Activity.RESULT_OK) {
                    // Exceptions from sendPv are caught and printed here, so they never leave this
                    // callback.
                    try {
                        owner.sendPv();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                handleResult(obj);
                break;
        }
    }

    public final void handleResult(androidx.activity.result.ActivityResult result){
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // A failed result without data returns silently; only a failed result that carries an
        // Intent shows the error dialog.
        if (resultCode != Activity.RESULT_OK) {
            Log.d("LOGTAG", "COULD NOT GET A GOOD RESULT.");
            if (intent != null) {
                intent.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
                androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(owner.requireActivity()).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                // The neutral button gives the dialog a single OK button.
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogClickListener4(this, 4));
                alertDialog.show();
                return;
            }
            return;
        }
        // A good result with no Intent is ignored, so nothing is loaded.
        if (intent != null) {
            String scanResult = intent.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            Log.d("LOGTAG", "Have scan result in your app activity :" + result);
            // getStringExtra returns null when the extra is absent, and that null is stored and
            // passed on unchanged.
            owner.mobileNo = scanResult;
            owner.loadBusDetails(scanResult);
        }
    }
}

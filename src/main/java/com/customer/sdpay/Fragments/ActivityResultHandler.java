package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

/**
 * Handles a point transfer confirmation (mode 0) or a QR scan result (other modes).
 */
public final class ActivityResultHandler implements androidx.activity.result.b {
    /**
     * 0 means a transfer confirmation result; any other value means a QR scan result.
     */
    public final int mode;
    public final TransferFragment owner;

    public ActivityResultHandler(TransferFragment transferFragment, int mode) {
        this.mode = mode;
        this.owner = transferFragment;
    }

    @Override
    public final void e(Object obj) {
        switch (mode) {
            case 0:
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                int resultCode = result.a;
                // -1 is Activity.RESULT_OK. Any other result code is ignored in mode 0.
                if (resultCode == -1) {
                    try {
                        // A failure in sendPv is printed and not rethrown, so the result callback
                        // always returns normally.
                        owner.sendPv();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                handleResult((androidx.activity.result.a) obj);
                break;
        }
    }

    public final void handleResult(androidx.activity.result.a result){
        int resultCode = result.a;
        Intent intent = result.b;
        // A non-OK result shows an error dialog only when an Intent came back. Without one it
        // returns silently.
        if (resultCode != -1) {
            Log.d("LOGTAG", "COULD NOT GET A GOOD RESULT.");
            if (intent != null) {
                intent.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
                androidx.appcompat.app.q alertDialog = new androidx.appcompat.app.p(owner.requireActivity()).create();
                alertDialog.setTitle("Scan Error");
                androidx.appcompat.app.o controller = alertDialog.a_3;
                controller.f = "QR Code could not be scanned";
                TextView textView = controller.F;
                if (textView != null) {
                    textView.setText("QR Code could not be scanned");
                }
                // -3 is DialogInterface.BUTTON_NEUTRAL, giving the dialog a single OK button.
                controller.e(-3, "OK", new DialogClickListener4(this, 4),null);
                alertDialog.show();
                return;
            }
            return;
        }
        if (intent != null) {
            String scanResult = intent.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            Log.d("LOGTAG", "Have scan result in your app activity :" + result);
            // Stored on the owner before loadBusDetails runs. It is null if the extra is absent.
            owner.mobileNumber = scanResult;
            owner.loadBusDetails(scanResult);
        }
    }
}

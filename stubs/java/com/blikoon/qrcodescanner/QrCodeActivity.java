package com.blikoon.qrcodescanner;

import android.app.Activity;

/** Stand-in for blikoon's QR scanner screen (not served): a_3, when set, restarts the preview and decoding. */
public class QrCodeActivity extends Activity {
    public Restarter a_3;

    public interface Restarter {
        void a();
    }
}

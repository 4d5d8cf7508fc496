package com.payu.upisdk.upiintent;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the PayU UPI SDK's payment response screen (not in the tree): its loader o, dismissed once the response page has loaded. */
public class PaymentResponseUpiSdkActivity extends AppCompatActivity {
    public Dialog o;

    /** Logs an SDK event (name, value). */
    public void o(String event, String value) {
        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose(event + " " + value);
    }
}

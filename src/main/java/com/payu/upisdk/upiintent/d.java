package com.payu.upisdk.upiintent;

import android.app.Activity;

/** Holder of the PayU UPI intent screen (written from its callers): a_3 is the activity whose UI thread takes the timeout result. */
public class d {
    public Activity a_3;

    /** Ends the intent payment with the given status and reason: the merchant's UPI callback gets a failure and the screen closes. */
    public void i(String status, String reason) {
        com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("UPI intent result " + status + ": " + reason);
        com.payu.upisdk.callbacks.PayUUPICallback callback = com.payu.upisdk.k.SINGLETON.f;
        if (callback != null) {
            callback.onPaymentFailure("{\"status\":\"" + status + "\",\"error_Message\":\"" + reason + "\"}", null);
        }
        if (this.a_3 != null && !this.a_3.isFinishing()) {
            this.a_3.finish();
        }
    }
}

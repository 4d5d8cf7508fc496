package com.payu.otpassist.javascriptinterface;

import android.app.Activity;

/**
 * Stand-in for the PayU OTP-assist page's JavaScript bridge, which is not in the tree: only the
 * member its timer (SdkCountDownTimer kind 3) reads, the page's activity.
 */
public class PayUOtpAssistWebInterface {
    public Activity f;
    /** d: the merchant's response; payuResponse: PayU's response page data (a JSON object with "status"). */
    public String d;
    public String payuResponse;

    public String getPayuReponse() {
        return this.payuResponse;
    }

    public boolean isSuccessTransaction() {
        try {
            return "success".equalsIgnoreCase(new org.json.JSONObject(this.payuResponse).optString("status"));
        } catch (Exception e) {
            return false;
        }
    }
}

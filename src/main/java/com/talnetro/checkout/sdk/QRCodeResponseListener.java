package com.talnetro.checkout.sdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Answers the QR sheet's status polls; kind 9 = a status: a final one stops the polling and opens
 * the result (success sheet or failure sheet); kind 10 = the poll failed and the next one retries.
 */
public final class QRCodeResponseListener implements Response.Listener<Object>, Response.ErrorListener {
    public final QRCodeBottomSheet fragment;
    public final int kind;

    public QRCodeResponseListener(QRCodeBottomSheet fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        QRCodeBottomSheet sheet = this.fragment;
        JSONObject body = (JSONObject) response;
        JSONObject status = body.optJSONObject("status");
        String state = status == null ? "" : status.optString("status");
        if ("Approved".equalsIgnoreCase(state) || "Paid".equalsIgnoreCase(state)) {
            sheet.prefsEditor.putString("status", "Success");
            sheet.prefsEditor.putString("transactionId", body.optString("transactionId"));
            sheet.prefsEditor.apply();
            if (sheet.pollJob != null) {
                sheet.pollJob.cancel(null);
            }
            sheet.launchSuccessScreen();
        } else if ("Failed".equalsIgnoreCase(state) || "Rejected".equalsIgnoreCase(state)) {
            sheet.prefsEditor.putString("status", "Failed");
            sheet.prefsEditor.apply();
            if (sheet.pollJob != null) {
                sheet.pollJob.cancel(null);
            }
            sheet.showFailureScreen();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The polling loop sends the next request; nothing to undo here.
    }
}

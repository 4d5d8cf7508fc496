/*
 * Reads a BNPL status poll response and maps a final state to "Success" or "Failed" in the
 * preferences. It then opens the matching result; any other state is ignored.
 */
package com.talnetro.checkout.sdk;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Kind 5: answers the BNPL sheet's status polls; a final status is saved and opens the result
 * (success sheet, or the failure dialog).
 */
public final class BnplSheetListener implements Response.Listener<Object> {
    public final BnplBottomSheet fragment;
    public final int kind;

    public BnplSheetListener(BnplBottomSheet fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        BnplBottomSheet sheet = this.fragment;
        JSONObject body = (JSONObject) response;
        JSONObject status = body.optJSONObject("status");
        // The state sits at status.status. A missing status object gives "", which matches neither
        // branch.
        String state = status == null ? "" : status.optString("status");
        if ("Approved".equalsIgnoreCase(state) || "Paid".equalsIgnoreCase(state)) {
            sheet.prefsEditor.putString("status", "Success");
            sheet.prefsEditor.putString("transactionId", body.optString("transactionId"));
            // Saved before the screen opens, so the preferences already hold the outcome and the
            // transaction id.
            sheet.prefsEditor.apply();
            sheet.launchSuccessScreen();
        } else if ("Failed".equalsIgnoreCase(state) || "Rejected".equalsIgnoreCase(state)) {
            sheet.prefsEditor.putString("status", "Failed");
            sheet.prefsEditor.apply();
            sheet.showFailureDialog();
        }
    }
}

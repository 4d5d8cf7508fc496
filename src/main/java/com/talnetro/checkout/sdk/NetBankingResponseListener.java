/*
 * Handles the answer to the list sheet's net banking POST. On success it records transactionId and
 * status in the sheet's preferences editor, then branches. A pending action opens
 * OTPScreenWebView, an Approved or Paid status goes to the success screen, and anything else goes
 * to the failure screen. On error it hides the loader and picks the session-expired or failure
 * sheet from the body's message.
 */
package com.talnetro.checkout.sdk;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Answers the net banking payment of the list sheet; kind 0 = created: the bank's page opens in
 * OTPScreenWebView (URL or HTML, by action type) and the status is recorded; kind 1 = failed:
 * session expired → SessionExpiredSheet, otherwise the failure sheet.
 */
public final class NetBankingResponseListener implements Response.Listener<Object>, Response.ErrorListener {
    public final BottomSheetListFragment fragment;
    public final int kind;

    public NetBankingResponseListener(BottomSheetListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        BottomSheetListFragment sheet = this.fragment;
        JSONObject body = (JSONObject) response;
        String transactionId = body.optString("transactionId");
        sheet.transactionId = transactionId;
        sheet.prefsEditor.putString("transactionId", transactionId);
        JSONObject status = body.optJSONObject("status");
        // A missing status object gives "", which leads to the failure screen when there are no
        // actions.
        String state = status == null ? "" : status.optString("status");
        sheet.prefsEditor.putString("status", state);
        sheet.prefsEditor.apply();
        JSONArray actions = body.optJSONArray("actions");
        if (actions != null && actions.length() > 0) {
            JSONObject action = actions.optJSONObject(0);
            String type = action.optString("type");
            // The test is case-insensitive: a type containing "html" sends htmlPageString in the
            // "url" extra. OTPScreenWebView makes the same test on the "type" extra to load it as
            // markup instead of a URL.
            String url = type.toLowerCase().contains("html") ? action.optString("htmlPageString") : action.optString("url");
            // Replaces the server status saved just above.
            sheet.prefsEditor.putString("status", "RequiresAction");
            sheet.prefsEditor.apply();
            Intent intent = new Intent(sheet.requireContext(), OTPScreenWebView.class);
            intent.putExtra("url", url);
            intent.putExtra("type", type);
            sheet.startActivity(intent);
            // Called after the web screen is started. The loader is not hidden on this path.
            sheet.showActions();
        } else if ("Approved".equalsIgnoreCase(state) || "Paid".equalsIgnoreCase(state)) {
            sheet.hideLoader();
            sheet.launchSuccessScreen();
        } else {
            sheet.hideLoader();
            sheet.showFailureScreen();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BottomSheetListFragment sheet = this.fragment;
        // The loader is hidden before parsing, so it is cleared on every error path.
        sheet.hideLoader();
        String message = null;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8)).optString("message", null);
            } catch (Exception e) {
                message = null;
            }
        }
        // Same rule as the UPI listener: a message containing "expired" in any case opens
        // SessionExpiredSheet. A null message goes to PaymentFailureSheet.
        if (message != null && message.toLowerCase().contains("expired")) {
            new SessionExpiredSheet(0).show(sheet.getParentFragmentManager(), "SessionScreen");
        } else {
            new PaymentFailureSheet(message, 1).show(sheet.getParentFragmentManager(), "FailureScreen");
        }
    }
}

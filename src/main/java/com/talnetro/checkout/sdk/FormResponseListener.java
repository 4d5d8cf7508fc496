/*
 * Handles the answers to the main sheet's UPI requests on the AppConfig fragment. A success stores
 * transactionId and status through the fragment's shared editor. It then either hands the first
 * action's link to a UPI app chooser or, when there is no action, hides the loader. A failure
 * restores the pay controls first, then opens the session-expired sheet or the failure sheet
 * depending on the message in the error body.
 */
package com.talnetro.checkout.sdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Answers the UPI requests of the main sheet; kind picks the role: 5 = UPI intent created (opens
 * the UPI app chooser with the returned upi:// link and records RequiresAction), 0 and 6 = the
 * collect / intent request failed (session expired → SessionExpiredSheet, otherwise the failure
 * sheet with the server's message).
 */
public final class FormResponseListener implements Response.Listener<Object>, Response.ErrorListener {
    public final AppConfig fragment;
    public final int kind;

    public FormResponseListener(AppConfig fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        AppConfig appConfig = this.fragment;
        JSONObject body = (JSONObject) response;
        JSONObject status = body.optJSONObject("status");
        String transactionId = body.optString("transactionId");
        appConfig.transactionId = transactionId;
        appConfig.editor.putString("transactionId", transactionId);
        // A missing status object is stored as an empty string, and a missing transactionId as ""
        // through optString.
        appConfig.editor.putString("status", status == null ? "" : status.optString("status"));
        appConfig.editor.apply();
        JSONArray actions = body.optJSONArray("actions");
        // Null and empty action arrays both take the else branch. Only the first action is used.
        if (actions != null && actions.length() > 0) {
            String link = actions.optJSONObject(0).optString("url");
            appConfig.editor.putString("upiIntentUrl", link);
            // Overwrites the status just saved (for example Pending becomes RequiresAction) and
            // applies again.
            appConfig.editor.putString("status", "RequiresAction");
            appConfig.editor.apply();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // The loader is left showing on this path while the UPI app runs.
            appConfig.startActivity(Intent.createChooser(intent, "Pay with"));
        } else {
            appConfig.getViewModel().loaderVisible.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppConfig appConfig = this.fragment;
        // Resets the loader, subtitle, spinner and card button before any sheet opens, so the form
        // is usable again once that sheet closes.
        appConfig.getViewModel().loaderVisible.setValue(Boolean.FALSE);
        appConfig.binding.emiSubtitle.setVisibility(View.VISIBLE);
        appConfig.binding.leftProgress.setVisibility(View.GONE);
        appConfig.binding.extraCard.setEnabled(true);
        String message = null;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                // optString with a null fallback gives null when "message" is absent. A body that
                // is not JSON is caught and also gives null.
                message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8)).optString("message", null);
            } catch (Exception e) {
                message = null;
            }
        }
        // The match is case-insensitive: "Session EXPIRED" opens SessionExpiredSheet. Any other
        // message, or null, goes to the failure sheet as is.
        if (message != null && message.toLowerCase().contains("expired")) {
            new SessionExpiredSheet(0).show(appConfig.getParentFragmentManager(), "SessionScreen");
        } else {
            new PaymentFailureSheet(message, 1).show(appConfig.getParentFragmentManager(), "FailureScreen");
        }
    }
}

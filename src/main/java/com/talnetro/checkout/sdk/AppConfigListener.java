/*
 * Turns the checkout session JSON into saved preferences and on-screen state for the main sheet,
 * or opens the session-expired sheet when the request fails. onResponse writes every field through
 * the sheet's shared editor and commits them once with apply. It then rebuilds the in-memory list
 * of saved UPI ids and swaps the loader for the content.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;

/**
 * Answers the session request of the main sheet (ResetStatusTask); kind 3 = the session: amount,
 * shopper, merchant settings and saved UPI ids are kept in the preferences and shown; kind 4 =
 * the session could not be loaded: the session-expired sheet closes the checkout.
 */
public final class AppConfigListener implements Response.Listener<Object>, Response.ErrorListener {
    public final AppConfig fragment;
    /**
     * Stored with the sheet, but neither callback below reads it. Which one runs depends only on
     * whether Volley reports success or an error.
     */
    public final int kind;

    public AppConfigListener(AppConfig fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        AppConfig appConfig = this.fragment;
        JSONObject session = (JSONObject) response;
        JSONObject paymentDetails = session.optJSONObject("paymentDetails");
        // Each nested object may be missing. A null parent makes its children null, so the blocks
        // below are skipped instead of throwing.
        JSONObject money = paymentDetails == null ? null : paymentDetails.optJSONObject("money");
        JSONObject shopper = paymentDetails == null ? null : paymentDetails.optJSONObject("shopper");
        if (money != null) {
            appConfig.editor.putString("amount", money.optString("amount"));
            // The displayed text prefers the localised "amountLocaleFull" and falls back to the
            // raw amount, while only the raw amount is saved.
            appConfig.binding.amountText.setText(money.optString("amountLocaleFull", money.optString("amount")));
        }
        if (shopper != null) {
            // With a null fallback, an absent field is passed as null, which makes the editor drop
            // that key instead of keeping an older shopper's value.
            appConfig.editor.putString("firstName", shopper.optString("firstName", null));
            appConfig.editor.putString("lastName", shopper.optString("lastName", null));
            appConfig.editor.putString("email", shopper.optString("email", null));
            appConfig.editor.putString("phoneNumber", shopper.optString("phoneNumber", null));
            appConfig.editor.putString("uniqueReference", shopper.optString("uniqueReference", null));
        }
        appConfig.editor.putString("merchantId", session.optString("merchantId"));
        appConfig.editor.putString("legalEntity", session.optJSONObject("legalEntity") == null ? null
                : session.optJSONObject("legalEntity").optString("code"));
        appConfig.editor.putString("countryCode", paymentDetails == null ? null
                : paymentDetails.optJSONObject("context") == null ? null
                : paymentDetails.optJSONObject("context").optString("countryCode"));
        // Keeps the current token when the response carries none.
        appConfig.sessionToken = session.optString("sessionToken", appConfig.sessionToken);
        appConfig.editor.apply();

        // Saved UPI ids: instrument reference and the VPA shown.
        appConfig.upiInstruments.clear();
        // The list was cleared first, so a repeated load does not add the same ids twice. It lives
        // only in memory, since apply already ran above.
        JSONObject configs = session.optJSONObject("configs");
        JSONArray methods = configs == null ? null : configs.optJSONArray("paymentMethods");
        if (methods != null) {
            for (int i = 0; i < methods.length(); i++) {
                JSONObject method = methods.optJSONObject(i);
                // Only entries of type "Upi" (in any case) that carry an instrumentRef are kept.
                // For example, {"type":"UPI","instrumentRef":"r1","displayValue":"v"} becomes the
                // pair (r1, v), while a UPI entry without instrumentRef is skipped.
                if (method != null && "Upi".equalsIgnoreCase(method.optString("type")) && method.has("instrumentRef")) {
                    appConfig.upiInstruments.add(new Pair<>(method.optString("instrumentRef"), method.optString("displayValue")));
                }
            }
        }
        // The content appears only after a successful load; on error it stays hidden.
        appConfig.binding.loadingAnimation.setVisibility(View.GONE);
        appConfig.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppConfig appConfig = this.fragment;
        // The error is not examined: any Volley failure, whether from the network or the server,
        // shows the session-expired sheet under the tag "SessionScreen".
        new SessionExpiredSheet(0).show(appConfig.getParentFragmentManager(), "SessionScreen");
    }
}

/*
 * Posts a UPI collect request for the VPA the shopper typed, built from screen metrics, user
 * agent, locale and shopper fields read from the inherited sharedPreferences. On success, the
 * returned transactionId goes to the preferences (with status RequiresAction) and to the inherited
 * transactionId field; then the timer sheet opens and this sheet closes. A JSON or network failure
 * brings the form back through hideLoading. updateText keeps the latest typed text, and both
 * logging methods forward to postEvent.
 */
package com.talnetro.checkout.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talnetro.checkout.sdk.databinding.FormLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import com.android.volley.Request;

/**
 * Add-UPI-id sheet: the shopper types a VPA, it is validated (UpiCollectClickListener →
 * VpaValidationCallback) and a UPI collect payment is requested for it; the shopper then approves
 * in the UPI app while the timer sheet (ReceiptSheetFragment) waits.
 */
public final class AddUpiBottomSheet extends CheckoutSheet {
    public FormLayoutBinding binding;
    public String enteredVpa = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_add_u_p_i_i_d, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 1));
        getDialog().setOnKeyListener(new BackKeyListener(this, 1));
    }

    /** Back to the form after a failed validation. */
    public void hideLoading() {
        // Undoes the loading state: it hides the spinner, shows the title and re-enables the card
        // so the shopper can submit again.
        binding.progressBar.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.cardView.setEnabled(true);
    }

    /** Posts the UPI collect payment for the VPA; the timer sheet follows the approval. */
    public void postUpiCollectRequest(Context context, String vpa) {
        JSONObject body = new JSONObject();
        try {
            JSONObject browserData = new JSONObject();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            browserData.put("screenHeight", String.valueOf(metrics.heightPixels));
            browserData.put("screenWidth", String.valueOf(metrics.widthPixels));
            browserData.put("acceptHeader", "application/json");
            browserData.put("userAgentHeader", WebSettings.getDefaultUserAgent(context));
            browserData.put("browserLanguage", Locale.getDefault().toString());
            // An IP address that was never stored is sent as the text "null", not as JSON null.
            browserData.put("ipAddress", sharedPreferences.getString("ipAddress", "null"));
            browserData.put("javaEnabled", true);
            browserData.put("packageId", requireActivity().getPackageName());
            body.put("browserData", browserData);
            JSONObject instrumentDetails = new JSONObject();
            instrumentDetails.put("type", "upi/collect");
            JSONObject upi = new JSONObject();
            upi.put("shopperVpa", vpa);
            instrumentDetails.put("upi", upi);
            body.put("instrumentDetails", instrumentDetails);
            JSONObject shopper = new JSONObject();
            // org.json's put with a null value removes the key, so any shopper field missing from
            // the preferences is left out of the body. Gender alone is sent explicitly as
            // JSONObject.NULL.
            shopper.put("email", sharedPreferences.getString("email", null));
            shopper.put("firstName", sharedPreferences.getString("firstName", null));
            shopper.put("gender", sharedPreferences.getString("gender", null) == null ? JSONObject.NULL : sharedPreferences.getString("gender", null));
            shopper.put("lastName", sharedPreferences.getString("lastName", null));
            shopper.put("phoneNumber", sharedPreferences.getString("phoneNumber", null));
            shopper.put("uniqueReference", sharedPreferences.getString("uniqueReference", null));
            body.put("shopper", shopper);
        } catch (JSONException e) {
            // If the body cannot be built, nothing is sent and the form is restored.
            hideLoading();
            return;
        }
        // The endpoint is the inherited baseUrl with the inherited token appended.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, baseUrl + token, body,
                response -> {
                    prefsEditor.putString("status", "RequiresAction");
                    // optString gives "" when the response has no transactionId, so "" is stored
                    // and passed on.
                    prefsEditor.putString("transactionId", response.optString("transactionId"));
                    // apply() writes the preferences asynchronously; the transactionId field set
                    // next holds the same value in memory at once.
                    prefsEditor.apply();
                    transactionId = response.optString("transactionId");
                    new ReceiptSheetFragment().show(getParentFragmentManager(), "UPITimerBottomSheet");
                    dismiss();
                },
                error -> {
                    hideLoading();
                    // The error path also makes contentLayout visible, on top of what hideLoading
                    // restores.
                    binding.contentLayout.setVisibility(View.VISIBLE);
                });
        // The timeout is 100 000 ms, there are 0 retries and the backoff multiplier is 1, so a
        // slow request is never sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, 0, 1f));
        requestQueue.add(request);
    }

    public void logPaymentEvent(Context context, String event, String method, String type) {
        postEvent(context, event, method, type);
    }

    public void logEvent(Context context, String event, String method, String type) {
        postEvent(context, event, method, type);
    }

    /** Keeps the typed VPA. */
    public void updateText(String text) {
        // Only stores the text; any check of the VPA happens elsewhere.
        enteredVpa = text;
    }
}

/*
 * Handles taps on the add-UPI sheet: index 0 closes it, and any other index submits the entered
 * VPA. A submit stores the text on the fragment, hides the keyboard and logs a payment-initiated
 * event. If the VPA has the form x@y, it then POSTs the VPA with merchant details from shared
 * preferences to the validation endpoint, starts a spinning progress bar and disables the card
 * view. VpaValidationCallback handles the reply.
 */
package com.talnetro.checkout.sdk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.text.Regex;

public final class UpiCollectClickListener implements View.OnClickListener {


    public final int index;
    public final AddUpiBottomSheet fragment;

    public UpiCollectClickListener(AddUpiBottomSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:

                // The progress bar is made visible once a validation request is queued, so close
                // taps are ignored while it shows.
                if (fragment.binding.progressBar.getVisibility() == View.VISIBLE)
                    return;
                fragment.closeSheet();
                break;

            default:
                fragment.enteredVpa = fragment.binding.inputField.getText().toString();

                FragmentActivity activity = fragment.getActivity();
                View decorView = fragment.getView();
                if (activity != null && decorView != null) {
                    InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (imm != null) imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }

                // Logged before the format check, so a malformed VPA still records the event.
                fragment.logPaymentEvent(fragment.requireContext(), "PAYMENT_INITIATED", "UpiCollect", "Upi");

                String vpa = fragment.enteredVpa;
                // Kotlin's matches needs the whole string to fit: at least one character, an @,
                // then at least one more; "a@b" and "a@b@c" pass, while "@b" and "a@" do not.
                if (new Regex(".+@.+").matches(vpa)) {
                    fragment.binding.contentLayout.setVisibility(View.INVISIBLE);
                    Context context = fragment.requireContext();
                    String vpaAddress = fragment.enteredVpa;

                    com.android.volley.RequestQueue oauthTokenRequestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(context);
                    org.json.JSONObject requestBody = new org.json.JSONObject();

                    JsonPut.put(requestBody, "vpa", vpaAddress);
                    // Missing preference values are sent as the literal string "null" rather than
                    // being left out.
                    JsonPut.put(requestBody, "legalEntity", fragment.sharedPreferences.getString("legalEntity", "null"));
                    JsonPut.put(requestBody, "merchantId", fragment.sharedPreferences.getString("merchantId", "null"));
                    JsonPut.put(requestBody, "countryCode", fragment.sharedPreferences.getString("countryCode", "null"));

                    String endpointUrl = android.support.v4.media.AppHelpers.concat("", fragment.sharedPreferences.getString("baseUrl", "null"), "/v0/platform/vpa-validation");
                    VpaValidationCallback successCallback = new VpaValidationCallback(fragment, vpaAddress);
                    VpaValidationCallback errorCallback = new VpaValidationCallback(fragment, vpaAddress);

                    AuthenticatedJsonRequest authenticatedJsonRequest = new AuthenticatedJsonRequest(requestBody, fragment, endpointUrl, successCallback, errorCallback, 1);

                    // Volley policy of a 100000 ms (100 s) timeout, zero retries and backoff
                    // multiplier 1, so a slow call fails once with no second attempt.
                    authenticatedJsonRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(100000, 0, 1f));
                    oauthTokenRequestQueue.add(authenticatedJsonRequest);
                    fragment.binding.titleText.setVisibility(View.INVISIBLE);
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);

                    // Turns the bar one full rotation every 3000 ms and repeats until the animator
                    // is cancelled.
                    ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(fragment.binding.progressBar, "rotation", 0f, 360f);
                    rotationAnimator.setDuration(3000);
                    rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    fragment.binding.cardView.setEnabled(false);

                    rotationAnimator.start();
                } else fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}

/*
 * Handles two buttons on the net banking list sheet, chosen by kind. Kind 0 closes the sheet
 * unless the spinner or the loading view is showing. Any other kind starts a payment: it shows a
 * spinning progress indicator, sets paymentInProgress, disables the proceed button, reads the
 * instrument type of the chosen bank and logs the start. It then posts a JSON payload of browser
 * data, instrument and shopper details to baseUrl plus token through a Volley queue. Shopper and
 * address fields come from the fragment's sharedPreferences, and two NetBankingResponseListener
 * instances of kinds 0 and 1 receive the outcome.
 */
package com.talnetro.checkout.sdk;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talnetro.checkout.sdk.dataclasses.BankItem;

import java.util.ArrayList;
import java.util.Locale;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * 0 makes this the close handler; any other value makes it the proceed handler.
     */
    public final int kind;
    public final BottomSheetListFragment fragment;

    public PaymentClickListener(BottomSheetListFragment bottomSheetListFragment, int i) {
        this.kind = i;
        this.fragment = bottomSheetListFragment;
    }

    @Override
    public final void onClick(View view) {
        final BottomSheetListFragment bottomSheetListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Closing is ignored while a payment is being processed
                if (bottomSheetListFragment.binding.progressSpinner.getVisibility() != View.VISIBLE
                        && bottomSheetListFragment.binding.loadingView.getVisibility() != View.VISIBLE) {
                    bottomSheetListFragment.dismissSheet();
                }
                return;
            default:
                // The label is hidden with INVISIBLE rather than GONE, so the button keeps its
                // size while the spinner shows in its place.
                bottomSheetListFragment.binding.proceedButtonText.setVisibility(View.INVISIBLE);
                bottomSheetListFragment.binding.progressSpinner.setVisibility(View.VISIBLE);
                bottomSheetListFragment.paymentInProgress.setValue(Boolean.TRUE);
                // One full turn every 3000 ms, repeated without end, because a repeat count of -1
                // is ValueAnimator.INFINITE.
                ObjectAnimator animator = ObjectAnimator.ofFloat(bottomSheetListFragment.binding.progressSpinner,
                        "rotation", 0.0f, 360.0f);
                animator.setDuration(3000L);
                animator.setRepeatCount(-1);
                // Disabling the button stops a second tap from sending another request while this
                // one is in flight.
                bottomSheetListFragment.binding.proceedButton.setEnabled(false);
                animator.start();
                String instrumentType;
                // The value is unboxed, so popularBankChosen must hold one before the click. Each
                // branch clears the other selection: a popular pick nulls selectedBankIndex, and a
                // list pick resets selectedPopularIndex to -1. Only one selection survives.
                if (bottomSheetListFragment.popularBankChosen.getValue()) {
                    // selectedPopularIndex must point at an entry of popularBanks whenever a
                    // popular bank was chosen.
                    instrumentType = bottomSheetListFragment.popularBanks
                            .get(bottomSheetListFragment.selectedPopularIndex).instrumentType;
                    bottomSheetListFragment.logEvent(bottomSheetListFragment.requireContext(), "PAYMENT_INITIATED",
                            bottomSheetListFragment.popularBanks
                                    .get(bottomSheetListFragment.selectedPopularIndex).title, "NetBanking");
                    bottomSheetListFragment.selectedBankIndex = null;
                } else {
                    ArrayList banks = bottomSheetListFragment.allBanks;
                    // selectedBankIndex is an Integer that is unboxed for get, so it must be
                    // non-null on this branch; StateObserver's default kind stores it whenever a
                    // non-null index arrives.
                    instrumentType = ((BankItem) banks.get(bottomSheetListFragment.selectedBankIndex)).instrumentType;
                    bottomSheetListFragment.logEvent(bottomSheetListFragment.requireContext(), "PAYMENT_INITIATED",
                            ((BankItem) banks.get(bottomSheetListFragment.selectedBankIndex)).title, "NetBanking");
                    bottomSheetListFragment.selectedPopularIndex = -1;
                }
                // Hides the list content so that only the progress state stays visible while the
                // request runs.
                bottomSheetListFragment.binding.contentLayout.setVisibility(View.GONE);
                // Gets the Volley queue for this context; the finished request is added to it at
                // the end of this branch.
                com.android.volley.RequestQueue queue = ch.qos.logback.classic.jmx.AppRequestQueue.get(bottomSheetListFragment.requireContext());
                org.json.JSONObject payRequestPayload = new org.json.JSONObject();
                org.json.JSONObject browserData = new org.json.JSONObject();
                new WebView(bottomSheetListFragment.requireContext());
                // The device's default WebView user agent is sent as userAgentHeader inside
                // browserData.
                String defaultUserAgent = WebSettings.getDefaultUserAgent(bottomSheetListFragment.requireContext());
                // Screen size is sent as strings; for example, a 1080 by 2400 pixel display gives
                // screenHeight "2400" and screenWidth "1080".
                DisplayMetrics displayMetrics = bottomSheetListFragment.getResources().getDisplayMetrics();
                JsonPut.put(browserData, "screenHeight", String.valueOf(displayMetrics.heightPixels));
                JsonPut.put(browserData, "screenWidth", String.valueOf(displayMetrics.widthPixels));
                JsonPut.put(browserData, "acceptHeader", "application/json");
                JsonPut.put(browserData, "userAgentHeader", defaultUserAgent);
                // Locale.toString joins language and country with an underscore, giving a value
                // such as "en_US".
                JsonPut.put(browserData, "browserLanguage", Locale.getDefault().toString());
                JsonPut.put(browserData, "ipAddress", bottomSheetListFragment.sharedPreferences.getString("ipAddress", "null"));
                JsonPut.put(browserData, "javaEnabled", true);
                JsonPut.put(browserData, "packageId", bottomSheetListFragment.requireActivity().getPackageName());
                JsonPut.put(payRequestPayload, "browserData", browserData);
                org.json.JSONObject instrumentDetails = new org.json.JSONObject();
                JsonPut.put(instrumentDetails, "type", instrumentType);
                JsonPut.put(payRequestPayload, "instrumentDetails", instrumentDetails);
                org.json.JSONObject shopper = new org.json.JSONObject();
                JsonPut.put(shopper, "email", bottomSheetListFragment.sharedPreferences.getString("email", null));
                JsonPut.put(shopper, "firstName", bottomSheetListFragment.sharedPreferences.getString("firstName", null));
                // gender is the only shopper field that is given JSONObject.NULL when nothing is
                // stored, so its key is sent as an explicit JSON null.
                if (bottomSheetListFragment.sharedPreferences.getString("gender", null) == null) {
                    JsonPut.put(shopper, "gender", org.json.JSONObject.NULL);
                } else {
                    JsonPut.put(shopper, "gender", bottomSheetListFragment.sharedPreferences.getString("gender", null));
                }
                JsonPut.put(shopper, "lastName", bottomSheetListFragment.sharedPreferences.getString("lastName", null));
                JsonPut.put(shopper, "phoneNumber", bottomSheetListFragment.sharedPreferences.getString("phoneNumber", null));
                JsonPut.put(shopper, "uniqueReference", bottomSheetListFragment.sharedPreferences.getString("uniqueReference", null));
                // The address block is built only when delivery address is enabled on the
                // fragment; its email and phoneNumber come from the same stored keys as the
                // shopper's.
                if (bottomSheetListFragment.deliveryAddressEnabled) {
                    org.json.JSONObject deliveryAddress = new org.json.JSONObject();
                    JsonPut.put(deliveryAddress, "address1", bottomSheetListFragment.sharedPreferences.getString("address1", null));
                    JsonPut.put(deliveryAddress, "address2", bottomSheetListFragment.sharedPreferences.getString("address2", null));
                    JsonPut.put(deliveryAddress, "city", bottomSheetListFragment.sharedPreferences.getString("city", null));
                    JsonPut.put(deliveryAddress, "countryCode", bottomSheetListFragment.sharedPreferences.getString("countryCode", null));
                    JsonPut.put(deliveryAddress, "postalCode", bottomSheetListFragment.sharedPreferences.getString("postalCode", null));
                    JsonPut.put(deliveryAddress, "state", bottomSheetListFragment.sharedPreferences.getString("state", null));
                    JsonPut.put(deliveryAddress, "city", bottomSheetListFragment.sharedPreferences.getString("city", null));
                    JsonPut.put(deliveryAddress, "email", bottomSheetListFragment.sharedPreferences.getString("email", null));
                    JsonPut.put(deliveryAddress, "phoneNumber", bottomSheetListFragment.sharedPreferences.getString("phoneNumber", null));
                    JsonPut.put(deliveryAddress, "countryName", bottomSheetListFragment.sharedPreferences.getString("countryName", null));
                    JsonPut.put(shopper, "deliveryAddress", deliveryAddress);
                }
                JsonPut.put(payRequestPayload, "shopper", shopper);
                // The token is appended straight after baseUrl with no separator added, so baseUrl
                // must already end with whatever separator the path needs.
                String url = bottomSheetListFragment.baseUrl + bottomSheetListFragment.token;
                // Kind 0 receives the success response and kind 1 receives the error, matching
                // their places in the request constructor.
                NetBankingResponseListener onSuccess = new NetBankingResponseListener(bottomSheetListFragment, 0);
                NetBankingResponseListener onError = new NetBankingResponseListener(bottomSheetListFragment, 1);
                NetBankingPaymentRequest request = new NetBankingPaymentRequest(payRequestPayload,
                        bottomSheetListFragment, url, onSuccess, onError);
                // Sets a 100000 ms (100 s) timeout with 0 retries, so a slow or failed call is
                // reported once and not resent; with no retries, the backoff multiplier of 1 has
                // no effect.
                request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(100000, 0, 1f));
                queue.add(request);
                return;
        }
    }
}

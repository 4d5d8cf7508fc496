/*
 * Handles clicks for a BottomSheetGridFragment, with the action value choosing one of three
 * behaviours. Action 0 opens search, but only while neither the progress bar nor the filter card
 * is showing. Action 1 starts a wallet payment. It locks the UI into a spinning progress state and
 * takes the chosen wallet from the primary or secondary list. It then logs an analytics event and
 * builds a JSON body from screen metrics, locale, stored shopper preferences and the fragment
 * token. Finally it queues a HeaderRequest through Volley, with PaymentCallbacks modes 2 and 3 as
 * the success and error listeners. Any other action hides the soft keyboard unless a payment is in
 * progress.
 */
package com.talnetro.checkout.sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Locale;

public final class WalletClickListener implements View.OnClickListener {

    public final BottomSheetGridFragment fragment;
    /**
     * 0 opens search, 1 starts a payment, and any other value hides the keyboard.
     */
    public final int action;

    public WalletClickListener(BottomSheetGridFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetGridFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // A visible progress bar means a payment request is running, so search stays
                // closed until it ends.
                if (fragment.binding.progressBar
                        .getVisibility() != View.VISIBLE &&
                        fragment.binding.filterCard
                                .getVisibility() != View.VISIBLE) {
                    fragment.openSearch();
                }
                break;
            case 1:
                // INVISIBLE rather than GONE keeps the action text's layout space while the
                // progress bar shows.
                fragment.binding.actionText.setVisibility(View.INVISIBLE);
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                // loadingState is marked true before any request is built, so anything reading it
                // sees the payment as started.
                fragment.loadingState.setValue(true);
                ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.binding.progressBar, "rotation", 0f, 360f);
                animator.setDuration(3000); // Duration for one rotation (3 seconds)
                animator.setRepeatCount(ObjectAnimator.INFINITE); // Repeat indefinitely
                // resultCard is disabled so it cannot be used again while this request is pending.
                fragment.binding.resultCard.setEnabled(false);
                animator.start();
                String instrumentTypeStr;
                // primaryListActive decides which list and index describe the chosen wallet, and
                // the other selection is then cleared (secondaryIndex to null, or primaryIndex to
                // -1) so that only one stays recorded. The index used must be a valid position in
                // its list, or get throws before any request is sent.
                if (fragment.primaryListActive.getValue()) {
                    instrumentTypeStr = fragment.primaryItems
                            .get(fragment.primaryIndex)
                            .getInstrumentTypeValue();
                    fragment.sendAnalyticsEvent(fragment.requireContext(),
                            "PAYMENT_INITIATED",
                            fragment.primaryItems
                                    .get(fragment.primaryIndex)
                                    .getWalletBrand(), "Wallet");
                    fragment.secondaryIndex = null;
                } else {
                    instrumentTypeStr = fragment.secondaryItems
                            .get(fragment.secondaryIndex)
                            .getInstrumentTypeValue();
                    // Trigger analytics event
                    fragment.sendAnalyticsEvent(fragment.requireContext(),
                            "PAYMENT_INITIATED",
                            fragment.secondaryItems
                                    .get(fragment.secondaryIndex)
                                    .getWalletBrand(), "Wallet");
                    fragment.primaryIndex = -1;
                }
                // Hide the search layout
                fragment.binding.searchLayout.setVisibility(View.GONE);
                // Create a request queue
                com.android.volley.RequestQueue requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(fragment.requireContext());
                // Create a JSON object for the main payload
                JSONObject requestBody = new JSONObject();
                // Create a JSON object for the 'browserData' field
                JSONObject browserData = new JSONObject();
                WebView webView = new WebView(fragment.requireContext());
                // The default WebView user agent supplies the userAgentHeader value.
                String userAgent = WebSettings.getDefaultUserAgent(fragment.requireContext());
                DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
                // Get the screen height and width
                int screenHeight = displayMetrics.heightPixels;
                int screenWidth = displayMetrics.widthPixels;
                JsonPut.put(browserData, "screenHeight", String.valueOf(screenHeight));
                JsonPut.put(browserData, "screenWidth", String.valueOf(screenWidth));
                JsonPut.put(browserData, "acceptHeader", "application/json");
                JsonPut.put(browserData, "userAgentHeader", userAgent);
                JsonPut.put(browserData, "browserLanguage", Locale.getDefault().toString());
                // The fallback here is the text "null", so a missing stored address is sent as
                // that string rather than as JSON null.
                JsonPut.put(browserData, "ipAddress", fragment.prefs.getString("ipAddress", "null"));
                // colorDepth, javaEnabled and timeZoneOffSet are fixed values and are not read
                // from the device.
                JsonPut.put(browserData, "colorDepth", 24);
                JsonPut.put(browserData, "javaEnabled", true);
                JsonPut.put(browserData, "timeZoneOffSet", 330);
                // packageId is the host app's package name, taken from the activity.
                JsonPut.put(browserData, "packageId", fragment.requireActivity()
                                .getPackageName());
                // Add 'browserData' to the main JSON object
                JsonPut.put(requestBody, "browserData", browserData);
                // Create a JSON object for 'instrumentDetails'
                JSONObject instrumentDetails = new JSONObject();
                // type comes from the selected wallet's getInstrumentTypeValue. The wallet token
                // is the fragment-wide token, the same one joined to orderPrefix for the request's
                // third argument.
                JsonPut.put(instrumentDetails, "type", instrumentTypeStr);
                // Create a JSON object for 'wallet' under 'instrumentDetails'
                JSONObject wallet = new JSONObject();
                JsonPut.put(wallet, "token", fragment.token);
                // Add 'wallet' to 'instrumentDetails'
                JsonPut.put(instrumentDetails, "wallet", wallet);
                // Add 'instrumentDetails' to the main JSON object
                JsonPut.put(requestBody, "instrumentDetails", instrumentDetails);
                // Create a JSON object for 'shopper'
                JSONObject shopper = new JSONObject();
                // Shopper fields come from stored preferences with null defaults, so a missing
                // entry passes null to JsonPut.put.
                JsonPut.put(shopper, "email", fragment.prefs.getString("email", null));
                JsonPut.put(shopper, "firstName", fragment.prefs.getString("firstName",
                        null));
                // When no gender is stored, JSONObject.NULL is written in place of the null default.
                if (fragment.prefs.getString("gender", null) == null) {
                    JsonPut.put(shopper, "gender", JSONObject.NULL);
                } else {
                    JsonPut.put(shopper, "gender", fragment.prefs.getString("gender", null));
                }
                JsonPut.put(shopper, "lastName", fragment.prefs.getString("lastName", null));
                JsonPut.put(shopper, "phoneNumber", fragment.prefs.getString("phoneNumber", null));
                JsonPut.put(shopper, "uniqueReference", fragment.prefs.getString("uniqueReference",
                        null));
                // Delivery fields are added only when requiresDelivery is set, and they reuse the
                // shopper's stored email and phone number.
                if (fragment.requiresDelivery) {
                    JSONObject deliveryAddress = new JSONObject();
                    JsonPut.put(deliveryAddress, "address1", fragment.prefs.getString("address1", null));
                    JsonPut.put(deliveryAddress, "address2", fragment.prefs.getString("address2", null));
                    JsonPut.put(deliveryAddress, "city", fragment.prefs.getString("city", null));
                    JsonPut.put(deliveryAddress, "countryCode", fragment.prefs.getString("countryCode", null));
                    JsonPut.put(deliveryAddress, "postalCode", fragment.prefs.getString("postalCode", null));
                    JsonPut.put(deliveryAddress, "state", fragment.prefs.getString("state", null));
                    JsonPut.put(deliveryAddress, "city", fragment.prefs.getString("city", null));
                    JsonPut.put(deliveryAddress, "email", fragment.prefs.getString("email", null));
                    JsonPut.put(deliveryAddress, "phoneNumber", fragment.prefs.getString("phoneNumber", null));
                    JsonPut.put(deliveryAddress, "countryName", fragment.prefs.getString("countryName", null));
                    JsonPut.put(shopper, "deliveryAddress", deliveryAddress);
                }
                // Add 'shopper' to the main JSON object
                JsonPut.put(requestBody, "shopper", shopper);
                // Define the success listener
                PaymentCallbacks responseListener = new PaymentCallbacks(fragment, 2);
                // Define the error listener
                PaymentCallbacks errorListener = new PaymentCallbacks(fragment, 3);
                // Create the request
                HeaderRequest jsonObjectRequest = new HeaderRequest((requestBody),
                        fragment,
                        fragment.orderPrefix + fragment.token,
                        responseListener,
                        errorListener
                );
                // Set the retry policy
                jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(100000,
                        0, 1f));
                // Add the request to the queue
                requestQueue.add(jsonObjectRequest);
                // The request was queued with a 100000 ms timeout, zero retries and a backoff
                // multiplier of 1, so Volley sends the payment once; its outcome arrives only
                // through PaymentCallbacks 2 or 3.
                break;
            default:
                // While a payment is running the keyboard is left alone; otherwise it is hidden
                // from the search view's window, where flag 0 sets no extra hide conditions.
                if (fragment.binding.progressBar
                        .getVisibility() != View.VISIBLE) {
                    ((InputMethodManager) fragment
                            .requireContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(fragment.binding.searchView
                                    .getWindowToken(), 0);
                }
                break;
        }
    }
}

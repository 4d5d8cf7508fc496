package com.talnetro.checkout.sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.c;

import java.util.Locale;

/**
 * Click handler shared by several views of the grid sheet; action picks the behaviour: 0 opens
 * search, 1 starts a wallet payment, and any other value hides the keyboard.
 */
public final class WalletClickListener implements View.OnClickListener {

    public final BottomSheetGridFragment fragment;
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
                // Search opens only while no payment is in progress and the filter card is hidden,
                // so the list cannot change under a running request.
                if (fragment.binding.progressBar
                        .getVisibility() != View.VISIBLE &&
                        fragment.binding.filterCard
                                .getVisibility() != View.VISIBLE) {
                    fragment.openSearch();
                }
                break;
            case 1:
                // These UI steps run before the request is queued, so the result card is disabled
                // and the spinner is shown before a second tap could start another payment.
                fragment.binding.actionText.setVisibility(View.INVISIBLE);
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                fragment.loadingState.setValue(true);
                ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.binding.progressBar, "rotation", 0f, 360f);
                animator.setDuration(3000); // Duration for one rotation (3 seconds)
                animator.setRepeatCount(ObjectAnimator.INFINITE); // Repeat indefinitely
                fragment.binding.resultCard.setEnabled(false);
                animator.start();
                String instrumentTypeStr;
                // primaryListActive must hold a non-null value, since unboxing null here throws.
                // The selected wallet comes from whichever list is active.
                if (fragment.primaryListActive.getValue()) {
                    instrumentTypeStr = fragment.primaryItems
                            .get(fragment.primaryIndex)
                            .instrumentTypeValue;
                    fragment.sendAnalyticsEvent(fragment.requireContext(),
                            "PAYMENT_INITIATED",
                            fragment.primaryItems
                                    .get(fragment.primaryIndex)
                                    .walletBrand, "Wallet");
                    // Clearing the other list's selection leaves exactly one selected wallet. The
                    // else branch does the same by setting primaryIndex to -1.
                    fragment.secondaryIndex = null;
                } else {
                    // secondaryIndex must be non-null on this path, because get() unboxes it.
                    instrumentTypeStr = fragment.secondaryItems
                            .get(fragment.secondaryIndex)
                            .instrumentTypeValue;
                    // Trigger analytics event
                    fragment.sendAnalyticsEvent(fragment.requireContext(),
                            "PAYMENT_INITIATED",
                            fragment.secondaryItems
                                    .get(fragment.secondaryIndex)
                                    .walletBrand, "Wallet");
                    fragment.primaryIndex = -1;
                }
                // Hide the search layout
                fragment.binding.searchLayout.setVisibility(View.GONE);
                // Create a request queue
                com.android.volley.k requestQueue = ch.qos.logback.classic.jmx.b.e(fragment.requireContext());
                // Create a JSON object for the main payload
                c requestBody = new c();
                // Create a JSON object for the 'browserData' field
                c browserData = new c();
                WebView webView = new WebView(fragment.requireContext());
                String userAgent = WebSettings.getDefaultUserAgent(fragment.requireContext());
                DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
                // Get the screen height and width
                int screenHeight = displayMetrics.heightPixels;
                int screenWidth = displayMetrics.widthPixels;
                // Screen size is sent in pixels as text. For example, a 1080 by 2400 screen gives
                // "2400" for height and "1080" for width.
                browserData.w(String.valueOf(screenHeight), "screenHeight");
                browserData.w(String.valueOf(screenWidth), "screenWidth");
                browserData.w("application/json", "acceptHeader");
                browserData.w(userAgent, "userAgentHeader");
                browserData.w(Locale.getDefault().toString(), "browserLanguage");
                // A missing ipAddress is sent as the four-character text "null", unlike the other
                // fields, whose default is null.
                browserData.w(fragment.prefs.getString("ipAddress", "null"), "ipAddress");
                browserData.u(24, "colorDepth");
                browserData.y("javaEnabled", true);
                browserData.u(330, "timeZoneOffSet");
                browserData.w(fragment.requireActivity()
                                .getPackageName(),
                        "packageId");
                // Add 'browserData' to the main JSON object
                requestBody.w(browserData, "browserData");
                // Create a JSON object for 'instrumentDetails'
                c instrumentDetails = new c();
                // type comes from the selected wallet item and token from the fragment. The same
                // token also ends the request URL below.
                instrumentDetails.w(instrumentTypeStr, "type");
                // Create a JSON object for 'wallet' under 'instrumentDetails'
                c wallet = new c();
                wallet.w(fragment.token, "token");
                // Add 'wallet' to 'instrumentDetails'
                instrumentDetails.w(wallet, "wallet");
                // Add 'instrumentDetails' to the main JSON object
                requestBody.w(instrumentDetails, "instrumentDetails");
                // Create a JSON object for 'shopper'
                c shopper = new c();
                // Missing shopper values fall back to a null default. What is sent for them
                // depends on the JSON writer.
                shopper.w(fragment.prefs.getString("email", null), "email");
                shopper.w(fragment.prefs.getString("firstName",
                        null), "firstName");
                // When no gender is stored, c.b is written in place of the null default.
                if (fragment.prefs.getString("gender", null) == null) {
                    shopper.w(c.b, "gender");
                } else {
                    shopper.w(fragment.prefs.getString("gender", null), "gender");
                }
                shopper.w(fragment.prefs.getString("lastName", null), "lastName");
                shopper.w(fragment.prefs.getString("phoneNumber", null), "phoneNumber");
                shopper.w(fragment.prefs.getString("uniqueReference",
                        null), "uniqueReference");
                // The delivery address is attached only when the fragment requires delivery. Its
                // fields come from the same prefs as the shopper fields.
                if (fragment.requiresDelivery) {
                    c deliveryAddress = new c();
                    deliveryAddress.w(fragment.prefs.getString("address1", null), "address1");
                    deliveryAddress.w(fragment.prefs.getString("address2", null), "address2");
                    deliveryAddress.w(fragment.prefs.getString("city", null), "city");
                    deliveryAddress.w(fragment.prefs.getString("countryCode", null), "countryCode");
                    deliveryAddress.w(fragment.prefs.getString("postalCode", null), "postalCode");
                    deliveryAddress.w(fragment.prefs.getString("state", null), "state");
                    deliveryAddress.w(fragment.prefs.getString("city", null), "city");
                    deliveryAddress.w(fragment.prefs.getString("email", null), "email");
                    deliveryAddress.w(fragment.prefs.getString("phoneNumber", null), "phoneNumber");
                    deliveryAddress.w(fragment.prefs.getString("countryName", null), "countryName");
                    shopper.w(deliveryAddress, "deliveryAddress");
                }
                // Add 'shopper' to the main JSON object
                requestBody.w(shopper, "shopper");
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
                jsonObjectRequest.k_2 = new com.android.volley.c(100000,
                        0);
                // Add the request to the queue
                requestQueue.a(jsonObjectRequest);
                break;
            default:
                // The keyboard is left alone while a payment is in progress.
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

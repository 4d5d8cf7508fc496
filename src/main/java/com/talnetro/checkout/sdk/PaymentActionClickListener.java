/*
 * Turns taps on the checkout screen into actions on one AppConfig, with the integer given at
 * construction picking the branch. The branches read and change shared state on that AppConfig:
 * its view binding, the countdown and expansion flags, the saved shopper details in
 * sharedPreferences and its editor, the stored delivery address sheet, and the UPI instrument list
 * with its selected index. The payment branches build a JSON body of browser, instrument and
 * shopper data and send it through a Volley queue to baseUrl plus token. The response and error
 * listeners handle the outcome. Every branch except action 6 does nothing while bannerLayout is
 * visible.
 */
package com.talnetro.checkout.sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;

import java.util.ArrayList;
import java.util.Locale;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PaymentActionClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction. Codes 0 to 10 have their own branches, and any other
     * value falls through to the UPI intent request.
     */
    public final int action;
    /**
     * Shared target of every branch. Its fields hold the state that taps on different views read
     * and toggle.
     */
    public final AppConfig fragment;

    public PaymentActionClickListener(AppConfig appConfig, int i) {
        this.action = i;
        this.fragment = appConfig;
    }

    @Override
    public final void onClick(View view) {
        // The org.json NULL sentinel, used below so that a missing gender is sent as an explicit
        // JSON null rather than a Java null.
        Object jsonNull = org.json.JSONObject.NULL;
        // Stays empty when there is no country code pair or its code is null. Removing an empty
        // prefix leaves the phone number unchanged.
        String prefix = "";
        AppConfig appConfig = this.fragment;
        CheckoutScreenBinding checkoutScreenBinding;
        // Every action is ignored while the banner overlay is visible.
        switch (this.action) {
            case 0:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // Toggles the countdown. Cancelling re-enables topLayout and hides
                    // statusLayout; starting sets countdownActive first so the
                    // next tap cancels.
                    if (appConfig.countdownActive) {
                        appConfig.countdownActive = false;
                        appConfig.binding.topLayout.setEnabled(true);
                        appConfig.countdownActive = false;
                        appConfig.countDownTimer.cancel();
                        appConfig.binding.statusLayout.setVisibility(View.GONE);
                        return;
                    }
                    appConfig.countdownActive = true;
                    appConfig.startCountdown();
                    return;
                }
                return;
            case 1:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // Starts the countdown but leaves countdownActive as it is, so the action 0
                    // toggle is not told that a countdown is running.
                    appConfig.startCountdown();
                    return;
                }
                return;
            case 2:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    SharedPreferences sharedPreferences = appConfig.sharedPreferences;
                    String savedPhone = sharedPreferences.getString("phoneNumber", "");
                    // Only a non-empty saved number is rewritten. With none saved, the sheet opens
                    // and preferences are left unchanged.
                    if (savedPhone != null && savedPhone.length() != 0) {
                        String phone = appConfig.sharedPreferences.getString("phoneNumber", "");
                        String localNumber;
                        if (phone != null) {
                            kotlin.Pair codePair = appConfig.countryCodePair;
                            if (codePair != null) {
                                String code = (String) codePair.getSecond();
                                if (code != null) {
                                    prefix = code;
                                }
                            }
                            // Strips the country code from the front. For example, a saved
                            // "+919876543210" with code "+91" becomes "9876543210", while a number
                            // that does not start with the code is kept as it is.
                            localNumber = kotlin.text.StringsKt.removePrefix(phone, prefix);
                        } else {
                            localNumber = null;
                        }
                        // The local number and the code go under separate keys. Because the stored
                        // number is now stripped, a repeat tap normally finds no prefix to remove
                        // and writes the same value again.
                        appConfig.editor.putString("phoneNumber", localNumber);
                        SharedPreferences.Editor editor = appConfig.editor;
                        kotlin.Pair phoneCodePair = appConfig.countryCodePair;
                        // phoneCode is written as null when no country code pair is set.
                        editor.putString("phoneCode", phoneCodePair != null ? (String) phoneCodePair.getSecond() : null);
                        // apply() writes to disk asynchronously, so the sheet is shown without
                        // waiting for the write.
                        appConfig.editor.apply();
                    }
                    // A fresh sheet is built on every tap from the four field flags and kept in
                    // deliveryAddressSheet, which action 3 shows again.
                    DialogFragment addressSheet = AddressSheetFragment.newInstance(appConfig, appConfig.shippingEnabled,
                            appConfig.fullNameEnabled, appConfig.phoneEnabled, appConfig.emailEnabled);
                    appConfig.deliveryAddressSheet = addressSheet;
                    addressSheet.show(appConfig.getParentFragmentManager(), "DeliveryAddressBottomSheetOnClick");
                    return;
                }
                return;
            case 3:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    SharedPreferences sharedPreferences = appConfig.sharedPreferences;
                    String savedPhone = sharedPreferences.getString("phoneNumber", "");
                    // Same phone normalisation as action 2, so both entry points leave phoneNumber
                    // and phoneCode in the same form.
                    if (savedPhone != null && savedPhone.length() != 0) {
                        String phone = appConfig.sharedPreferences.getString("phoneNumber", "");
                        String localNumber;
                        if (phone != null) {
                            kotlin.Pair codePair = appConfig.countryCodePair;
                            if (codePair != null) {
                                String code = (String) codePair.getSecond();
                                if (code != null) {
                                    prefix = code;
                                }
                            }
                            localNumber = kotlin.text.StringsKt.removePrefix(phone, prefix);
                        } else {
                            localNumber = null;
                        }
                        appConfig.editor.putString("phoneNumber", localNumber);
                        SharedPreferences.Editor editor = appConfig.editor;
                        kotlin.Pair phoneCodePair = appConfig.countryCodePair;
                        editor.putString("phoneCode", phoneCodePair != null ? (String) phoneCodePair.getSecond() : null);
                        appConfig.editor.apply();
                    }
                    // Shows the stored sheet instance rather than building a new one, so the sheet
                    // keeps the field flags it was built with.
                    appConfig.deliveryAddressSheet.show(appConfig.getParentFragmentManager(), "DeliveryAddressBottomSheetOnClick");
                }
                return;
            case 4:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // Flips sectionExpanded after each expand or collapse call, so the flag names
                    // the state just requested.
                    if (!appConfig.sectionExpanded) {
                        appConfig.expandSection();
                        appConfig.sectionExpanded = true;
                        return;
                    }
                    appConfig.collapseSection();
                    appConfig.sectionExpanded = false;
                    return;
                }
                return;
            case 5:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    ArrayList upiInstruments = appConfig.upiInstruments;
                    // selectedUpiIndex must be a valid index into upiInstruments. Each entry pairs
                    // the instrument reference sent to the server with the label handed to the
                    // response listener.
                    String instrumentRef = (String) ((kotlin.Pair) upiInstruments.get(appConfig.selectedUpiIndex)).getFirst();
                    String upiLabel = (String) ((kotlin.Pair) upiInstruments.get(appConfig.selectedUpiIndex)).getSecond();
                    // Swaps the subtitle for the spinner; the subtitle is made INVISIBLE, so it
                    // keeps its space and the layout does not shift.
                    appConfig.binding.emiSubtitle.setVisibility(View.INVISIBLE);
                    appConfig.binding.leftProgress.setVisibility(View.VISIBLE);
                    // Spins leftProgress one full turn per 1000 ms. Repeat count -1 is
                    // ValueAnimator.INFINITE and mode 1 is RESTART, so no end to the spin is set
                    // here.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(appConfig.binding.leftProgress, "rotation", new float[]{0.0f, 360.0f});
                    animator.setDuration(1000);
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(1);
                    appConfig.binding.extraCard.setEnabled(false);
                    animator.start();
                    Context context = appConfig.context;
                    com.android.volley.RequestQueue requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(context);
                    org.json.JSONObject requestBody = new org.json.JSONObject();
                    org.json.JSONObject browserData = new org.json.JSONObject();
                    new WebView(appConfig.requireContext());
                    // Reports the device's default WebView user agent as userAgentHeader.
                    String userAgent = WebSettings.getDefaultUserAgent(appConfig.requireContext());
                    DisplayMetrics displayMetrics = appConfig.getResources().getDisplayMetrics();
                    // Screen size is sent in pixels as strings. For example, a 1080 by 2400
                    // display gives screenWidth "1080" and screenHeight "2400".
                    JsonPut.put(browserData, "screenHeight", String.valueOf(displayMetrics.heightPixels));
                    JsonPut.put(browserData, "screenWidth", String.valueOf(displayMetrics.widthPixels));
                    JsonPut.put(browserData, "acceptHeader", "application/json");
                    JsonPut.put(browserData, "userAgentHeader", userAgent);
                    JsonPut.put(browserData, "browserLanguage", Locale.getDefault().toString());
                    // A missing ipAddress falls back to the four-letter string "null", not a JSON
                    // null, unlike the shopper fields below.
                    JsonPut.put(browserData, "ipAddress", appConfig.sharedPreferences.getString("ipAddress", "null"));
                    JsonPut.put(browserData, "javaEnabled", true);
                    JsonPut.put(browserData, "packageId", appConfig.requireActivity().getPackageName());
                    JsonPut.put(requestBody, "browserData", browserData);
                    org.json.JSONObject instrumentDetails = new org.json.JSONObject();
                    // Collect requests name the chosen instrument through upi.instrumentRef, while
                    // the intent request in the default branch sends only the type.
                    JsonPut.put(instrumentDetails, "type", "upi/collect");
                    org.json.JSONObject upi = new org.json.JSONObject();
                    JsonPut.put(upi, "instrumentRef", instrumentRef);
                    JsonPut.put(instrumentDetails, "upi", upi);
                    JsonPut.put(requestBody, "instrumentDetails", instrumentDetails);
                    org.json.JSONObject shopper = new org.json.JSONObject();
                    // Shopper fields come from preferences with null defaults. The phoneNumber
                    // here is the value that actions 2 and 3 may have stripped of its country
                    // code.
                    JsonPut.put(shopper, "email", appConfig.sharedPreferences.getString("email", null));
                    JsonPut.put(shopper, "firstName", appConfig.sharedPreferences.getString("firstName", null));
                    if (appConfig.sharedPreferences.getString("gender", null) == null) {
                        JsonPut.put(shopper, "gender", jsonNull);
                    } else {
                        JsonPut.put(shopper, "gender", appConfig.sharedPreferences.getString("gender", null));
                    }
                    JsonPut.put(shopper, "lastName", appConfig.sharedPreferences.getString("lastName", null));
                    JsonPut.put(shopper, "phoneNumber", appConfig.sharedPreferences.getString("phoneNumber", null));
                    JsonPut.put(shopper, "uniqueReference", appConfig.sharedPreferences.getString("uniqueReference", null));
                    JsonPut.put(requestBody, "shopper", shopper);
                    StringBuilder stringBuilder = new StringBuilder();
                    // The token is appended straight after baseUrl with no separator, so any slash
                    // must already end baseUrl.
                    String url = stringBuilder.append(appConfig.baseUrl).append(appConfig.token).toString();
                    // Success goes to CheckoutResponseListener with mode 3 and the selected label,
                    // and failures go to FormResponseListener with mode 0.
                    androidx.camera.camera2.interop.CheckoutResponseListener responseListener = new androidx.camera.camera2.interop.CheckoutResponseListener(3, appConfig, upiLabel);
                    FormResponseListener errorListener = new FormResponseListener(appConfig, 0);
                    JsonHeaderRequest jsonHeaderRequest = new JsonHeaderRequest(requestBody, appConfig, url, responseListener, errorListener, 3);
                    // Volley retry policy with a 100000 ms (100 s) timeout, zero retries and a
                    // backoff multiplier of 1, which has no effect when there are no retries.
                    jsonHeaderRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(100000, 0, 1f));
                    // Queuing is asynchronous, so onClick returns before any response while the
                    // spinner is still running.
                    requestQueue.add(jsonHeaderRequest);
                    return;
                }
                return;
            case 6:
                // Runs even while the banner is visible, so the screen can always be closed;
                // cleanUp runs first. The sheet is hidden, so BottomSheetDismissCallback dismisses
                // it and reports the stored outcome.
                appConfig.cleanUp();
                // BottomSheetBehavior does not move a non-hideable sheet to STATE_HIDDEN, so
                // hideable is turned on first.
                appConfig.bottomSheetBehavior.setHideable(true);
                appConfig.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            case 7:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    appConfig.binding.bottomLayout.setEnabled(false);
                    // The analytics events go out in this order (instrument, then category, then
                    // method) before the sheet is shown.
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INSTRUMENT_PROVIDED", "UpiCollect", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_CATEGORY_SELECTED", "", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_METHOD_SELECTED", "UpiCollect", "Upi");
                    // Any running coroutine job is cancelled before the add-UPI sheet opens. A
                    // null job means there is nothing to cancel.
                    kotlinx.coroutines.Job job = appConfig.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // A new sheet is created on each tap, unlike the delivery address sheet that
                    // action 3 reuses.
                    AddUpiBottomSheet addUpiBottomSheet = new AddUpiBottomSheet();
                    addUpiBottomSheet.overlayEnabled = false;
                    addUpiBottomSheet.show(appConfig.getParentFragmentManager(), "AddUPIBottomSheet");
                    return;
                }
                return;
            case 8:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // Actions 8, 9 and 10 differ only in the app name passed to launchUpiApp. Each
                    // one hides the view model loader, shows the loading state, then launches the
                    // app.
                    appConfig.getViewModel().loaderVisible.setValue(Boolean.FALSE);
                    appConfig.showLoadingState();
                    appConfig.launchUpiApp("PhonePe");
                    // The three events are posted right after the launch call, without waiting for
                    // any result from the app.
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INSTRUMENT_PROVIDED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_METHOD_SELECTED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INITIATED", "UpiIntent", "Upi");
                    return;
                }
                return;
            case 9:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    appConfig.getViewModel().loaderVisible.setValue(Boolean.FALSE);
                    appConfig.showLoadingState();
                    appConfig.launchUpiApp("GPay");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INSTRUMENT_PROVIDED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_METHOD_SELECTED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INITIATED", "UpiIntent", "Upi");
                    return;
                }
                return;
            case 10:
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    appConfig.getViewModel().loaderVisible.setValue(Boolean.FALSE);
                    appConfig.showLoadingState();
                    appConfig.launchUpiApp("PayTm");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INSTRUMENT_PROVIDED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_METHOD_SELECTED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INITIATED", "UpiIntent", "Upi");
                    return;
                }
                return;
            default:
                // Any code other than 0 to 10 lands here and sends a UPI intent request, which
                // carries no instrument reference.
                checkoutScreenBinding = appConfig.binding;
                if (checkoutScreenBinding.bannerLayout.getVisibility() != View.VISIBLE) {
                    // Unlike the collect branch, this one shows the loading state instead of the
                    // spinner and disables no view.
                    appConfig.showLoadingState();
                    Context context = appConfig.context;
                    com.android.volley.RequestQueue requestQueue = ch.qos.logback.classic.jmx.AppRequestQueue.get(context);
                    org.json.JSONObject requestBody = new org.json.JSONObject();
                    org.json.JSONObject browserData = new org.json.JSONObject();
                    new WebView(appConfig.requireContext());
                    String userAgent = WebSettings.getDefaultUserAgent(appConfig.requireContext());
                    DisplayMetrics displayMetrics = appConfig.getResources().getDisplayMetrics();
                    JsonPut.put(browserData, "screenHeight", String.valueOf(displayMetrics.heightPixels));
                    JsonPut.put(browserData, "screenWidth", String.valueOf(displayMetrics.widthPixels));
                    JsonPut.put(browserData, "acceptHeader", "application/json");
                    JsonPut.put(browserData, "userAgentHeader", userAgent);
                    JsonPut.put(browserData, "browserLanguage", Locale.getDefault().toString());
                    JsonPut.put(browserData, "ipAddress", appConfig.sharedPreferences.getString("ipAddress", "null"));
                    JsonPut.put(browserData, "javaEnabled", true);
                    JsonPut.put(browserData, "packageId", appConfig.requireActivity().getPackageName());
                    JsonPut.put(requestBody, "browserData", browserData);
                    org.json.JSONObject instrumentDetails = new org.json.JSONObject();
                    JsonPut.put(instrumentDetails, "type", "upi/intent");
                    JsonPut.put(requestBody, "instrumentDetails", instrumentDetails);
                    org.json.JSONObject shopper = new org.json.JSONObject();
                    JsonPut.put(shopper, "email", appConfig.sharedPreferences.getString("email", null));
                    JsonPut.put(shopper, "firstName", appConfig.sharedPreferences.getString("firstName", null));
                    if (appConfig.sharedPreferences.getString("gender", null) == null) {
                        JsonPut.put(shopper, "gender", jsonNull);
                    } else {
                        JsonPut.put(shopper, "gender", appConfig.sharedPreferences.getString("gender", null));
                    }
                    JsonPut.put(shopper, "lastName", appConfig.sharedPreferences.getString("lastName", null));
                    JsonPut.put(shopper, "phoneNumber", appConfig.sharedPreferences.getString("phoneNumber", null));
                    JsonPut.put(shopper, "uniqueReference", appConfig.sharedPreferences.getString("uniqueReference", null));
                    JsonPut.put(requestBody, "shopper", shopper);
                    // Same baseUrl plus token address as the collect request.
                    String url = appConfig.baseUrl + appConfig.token;
                    FormResponseListener formResponseListener = new FormResponseListener(appConfig, 5);
                    // Both the response and the error go to FormResponseListener, with modes 5 and
                    // 6. The final constructor argument is 1 here, against 3 for the collect
                    // request.
                    JsonHeaderRequest jsonHeaderRequest = new JsonHeaderRequest(requestBody, appConfig, url, formResponseListener, new FormResponseListener(appConfig, 6), 1);
                    jsonHeaderRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(100000, 0, 1f));
                    requestQueue.add(jsonHeaderRequest);
                    // These events are posted as soon as the request is queued, before any server
                    // reply.
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INSTRUMENT_PROVIDED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_METHOD_SELECTED", "UpiIntent", "Upi");
                    appConfig.postEvent(appConfig.requireContext(), "PAYMENT_INITIATED", "UpiIntent", "Upi");
                    return;
                }
                return;
        }
    }
}

package com.payu.base.models;

import java.util.HashMap;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.listeners.VerifyServiceListener;
import com.payu.ui.viewmodel.AdsViewModel;

/**
 * The payment back end the checkout UI talks to (the CheckoutPro layer implements it): holds the
 * merchant's payment params and UI config, and makes or updates payments and fetches images.
 */
public abstract class BaseApiLayer {

    private PayUPaymentParams payUPaymentParams;
    private BaseConfig config;

    public BaseApiLayer(PayUPaymentParams payUPaymentParams, BaseConfig config) {
        this.payUPaymentParams = payUPaymentParams;
        this.config = config;
    }

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }

    public BaseConfig getConfig() {
        return config;
    }

    /** Starts the payment of paymentModel's option. */
    public abstract void makePayment(PaymentModel paymentModel, PayuToolbar toolbar);

    /** Moves the payment of paymentModel to its flow state (e.g. starts a bank's EMI payment). */
    public abstract void updatePaymentState(PaymentModel paymentModel, PayuToolbar toolbar);

    public abstract void getImageForPaymentOption(ImageParam imageParam, OnFetchImageListener listener);

    public abstract void getBitmapImageFormURL(String url, OnFetchImageListener listener);

    /** Checks whether the user is eligible for paymentOption (e.g. BNPL on a phone number). */
    public abstract void verifyEligibilityAPI(PaymentOption paymentOption, VerifyServiceListener listener);

    /** A request of the checkout's OTP login to the PayU global vault; the answer goes to listener. */
    public abstract void fetchQuickPay(GlobalVaultAPIsCommand command, HashMap<String, String> params, Object listener);

    /** Fetches the ad of the checkout into adsViewModel. */
    public abstract void fetchAdsInformation(AdsViewModel adsViewModel);

    /** Records that the ad of requestId was shown. */
    public abstract void saveAdsImpression(String requestId);

    /** Ties the ad impression to the payment. */
    public abstract void updateAdsPayUId(AdsPayuIdDetailsModel adsPayuIdDetailsModel);
}

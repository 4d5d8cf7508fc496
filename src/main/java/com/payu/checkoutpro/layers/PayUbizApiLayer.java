/*
 * Sends the two payment requests of one checkout to the server at RetrofitClient's base URL.
 * fetchPaymentOptions posts the transaction id and amount and turns the "netbanking" array into
 * net-banking options for the checkout screen. makePayment posts the chosen option and reports the
 * answer to the merchant's listener. Every answer and failure is handled on the main thread. When
 * the answer arrives, the screen held in checkoutActivity is closed with RESULT_OK if paid and
 * RESULT_CANCELED otherwise, so that field must be set before the answers arrive for the screen to
 * close. The other overrides serve no vault, ads, images or eligibility checks.
 */
package com.payu.checkoutpro.layers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.customer.sdpay.retrofit.RetrofitClient;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.listeners.VerifyServiceListener;
import com.payu.base.models.AdsPayuIdDetailsModel;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardOption;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.GlobalVaultAPIsCommand;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.PayuToolbar;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.AdsViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain stand-in for the PayU SDK's CheckoutPro layer (not in the first commit; a billing service).
 * The CheckoutPro layer of one payment: asks the PayU server (the gateway, at the app's server
 * setting) for the payment options and makes the payment of the option picked on the checkout
 * screen (a bank, or a card typed in: its number goes as ccnum). The gateway's answer goes to
 * the merchant's listener and closes the checkout screen
 * with RESULT_OK when paid, RESULT_CANCELED otherwise.
 */
public final class PayUbizApiLayer extends BaseApiLayer {

    /** Options of the payment, handed to the checkout screen. */
    public interface PaymentOptionsCallback {
        /**
         * Called on the main thread with one option per bank in the order the server listed them;
         * it is not called when the request or parsing fails.
         */
        void onPaymentOptions(ArrayList<PaymentOption> netBankingOptions);
    }

    /**
     * Static, so every instance shares one OkHttp client and its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * OkHttp runs callbacks on its own threads; posting through this handler keeps listener calls
     * and Activity.finish on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PayUCheckoutProListener listener;
    /** The checkout screen of this payment, closed when the gateway has answered. */
    public Activity checkoutActivity;

    public PayUbizApiLayer(PayUPaymentParams payUPaymentParams, PayUCheckoutProListener listener) {
        super(payUPaymentParams, null);
        this.listener = listener;
    }

    /**
     * The URL is the base URL plus path with no separator added, so the base URL must end where
     * the path can follow. The call is enqueued and returns at once.
     */
    private void post(String path, FormBody body, Callback callback) {
        CLIENT.newCall(new Request.Builder().url(RetrofitClient.getBaseUrl() + path).post(body).build()).enqueue(callback);
    }

    /** Net-banking options of this payment ("netbanking": [{bankCode, title}]). */
    public void fetchPaymentOptions(PaymentOptionsCallback callback) {
        PayUPaymentParams params = getPayUPaymentParams();
        FormBody body = new FormBody.Builder().add("txnid", params.getTransactionId()).add("amount", params.getAmount()).build();
        post("payu/paymentRelatedDetailsForMobileSdk", body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches the listener as an error and cancels the checkout
                // screen.
                mainHandler.post(() -> onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread because string() consumes it and blocks;
                // only the text crosses to the main thread.
                String text = response.body().string();
                mainHandler.post(() -> {
                    try {
                        // Expects {"netbanking":[{"bankCode":..,"title":..}]}. A missing key or
                        // malformed JSON throws, and the catch below turns it into onError, which
                        // closes the screen.
                        JSONArray banks = new JSONObject(text).getJSONArray("netbanking");
                        ArrayList<PaymentOption> options = new ArrayList<>();
                        for (int i = 0; i < banks.length(); i++) {
                            PaymentOption option = new PaymentOption();
                            option.setBankName(banks.getJSONObject(i).getString("title"));
                            option.setPaymentType(PaymentType.NB);
                            HashMap<String, Object> otherParams = new HashMap<>();
                            // The bank code rides in otherParams under "bankCode"; makePayment
                            // reads it back from there as the bankcode form field.
                            otherParams.put("bankCode", banks.getJSONObject(i).getString("bankCode"));
                            option.setOtherParams(otherParams);
                            options.add(option);
                        }
                        callback.onPaymentOptions(options);
                    } catch (Exception e) {
                        onError(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Every error path tells the listener first, then closes the screen as cancelled.
     */
    private void onError(String message) {
        ErrorResponse error = new ErrorResponse();
        error.setErrorMessage(message);
        listener.onError(error);
        finish(Activity.RESULT_CANCELED);
    }

    /**
     * Does nothing while checkoutActivity is null, so answers that come before the screen
     * registers close nothing.
     */
    private void finish(int resultCode) {
        if (checkoutActivity != null) {
            checkoutActivity.setResult(resultCode);
            checkoutActivity.finish();
        }
    }

    @Override
    public void makePayment(PaymentModel paymentModel, PayuToolbar toolbar) {
        PayUPaymentParams params = getPayUPaymentParams();
        PaymentOption option = paymentModel.getPaymentOption();
        // Sends txnid, amount, pg (the payment type as text), bankcode and udf1, with udf1 sent as
        // "" when unset.
        Object bankCode = Utils.INSTANCE.getValueFromPaymentOption("bankCode", (HashMap<?, ?>) option.getOtherParams());
        FormBody.Builder form = new FormBody.Builder().add("txnid", params.getTransactionId()).add("amount", params.getAmount())
                .add("pg", String.valueOf(option.getPaymentType())).add("bankcode", String.valueOf(bankCode))
                .add("udf1", params.getUdf1() == null ? "" : params.getUdf1());
        // Only card options add the typed card number as ccnum.
        if (option instanceof CardOption) {
            form.add("ccnum", String.valueOf(((CardOption) option).getCardNumber()));
        }
        FormBody body = form.build();
        post("payu/_payment", body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                mainHandler.post(() -> {
                    HashMap<String, Object> result = new HashMap<>();
                    // The raw answer text reaches the listener under "payuResponse" whether the
                    // payment succeeded or not.
                    result.put("payuResponse", text);
                    // Stays false unless the answer parses and its "status" equals "success"
                    // ignoring case, so unparseable text, or a status such as "failure" or
                    // "pending", counts as unpaid.
                    boolean paid = false;
                    try {
                        paid = "success".equalsIgnoreCase(new JSONObject(text).optString("status"));
                    } catch (Exception e) {
                        Log.e("PayU", "payment answer", e);
                    }
                    if (paid) {
                        listener.onPaymentSuccess(result);
                        finish(Activity.RESULT_OK);
                    } else {
                        listener.onPaymentFailure(result);
                        finish(Activity.RESULT_CANCELED);
                    }
                });
            }
        });
    }

    @Override
    public void updatePaymentState(PaymentModel paymentModel, PayuToolbar toolbar) {
        // Updating the state submits the payment again through the same request as makePayment.
        makePayment(paymentModel, toolbar);
    }

    @Override
    public void getImageForPaymentOption(ImageParam imageParam, OnFetchImageListener listener) {
    }

    @Override
    public void getBitmapImageFormURL(String url, OnFetchImageListener listener) {
    }

    @Override
    public void verifyEligibilityAPI(PaymentOption paymentOption, VerifyServiceListener listener) {
    }

    /**
     * The gateway keeps no global vault (saved cards behind a phone OTP), so every request is
     * answered unavailable on the checkout's OTP views.
     */
    @Override
    public void fetchQuickPay(GlobalVaultAPIsCommand command, HashMap<String, String> params, Object listener) {
        // Nothing happens unless the registered screen is a CheckoutActivity whose view model
        // exists; postValue lets this run from any thread.
        if (checkoutActivity instanceof CheckoutActivity && ((CheckoutActivity) checkoutActivity).viewModel != null) {
            ((CheckoutActivity) checkoutActivity).viewModel.getOtpErrorMessage().postValue("OTP login is not available");
        }
    }

    /** The gateway serves no ads: the checkout shows none. */
    @Override
    public void fetchAdsInformation(AdsViewModel adsViewModel) {
        // Posting null tells the checkout there is no ad information to show.
        adsViewModel.getAdsInformation().postValue(null);
    }

    /** No ads are served, so no impression is recorded. */
    @Override
    public void saveAdsImpression(String requestId) {
    }

    @Override
    public void updateAdsPayUId(AdsPayuIdDetailsModel adsPayuIdDetailsModel) {
    }
}

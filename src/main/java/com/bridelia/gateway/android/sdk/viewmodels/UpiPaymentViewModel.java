/*
 * Starts payment steps from the checkout screen. Two static helpers wrap an encryption key, URL
 * and message in an EncryptModel and hand it to BrideLiaActivity's static payment or status
 * request. They pass a CheckoutCallback so that errors appear on that activity. The UPI intent
 * method builds a CreditCardRequest from the payment details, sets its paid amount from the intent
 * amount plus the donation, and sends it through the Retrofit endpoints. Its reply passes through
 * a CreditCardCallback to a UpiIntentCallback tied to this view model.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.bridelia.gateway.android.sdk.activity.ActivityConfig;
import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.activity.UpiIntentCallback;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.CreditCardRequest;
import com.bridelia.gateway.android.sdk.models.EncryptModel;
import com.bridelia.gateway.android.sdk.models.EndPoint;
import com.bridelia.gateway.android.sdk.models.IntentUpiRequestModel;
import com.bridelia.gateway.android.sdk.models.PayMode;
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;
import com.bridelia.gateway.android.sdk.utils.GatewayUtils;

import kotlin.math.MathKt;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class UpiPaymentViewModel extends ViewModel {
    /**
     * Only the key, URL and message are set on the EncryptModel; its first five fields are passed
     * as null.
     */
    public static void encryptAndRequestPayment(final BrideLiaActivity brideLiaActivity, final String encKey, final String URLString, String message, final ResultCallback2 callback) {
        EncryptModel encryptModel = new EncryptModel(null, null, null, null, null, encKey, URLString, message);
        CheckoutCallback checkoutCallback = new CheckoutCallback(callback, brideLiaActivity, 0);
        // getClass throws NullPointerException when the activity is null, so a null activity fails
        // before any request is made.
        brideLiaActivity.getClass();
        BrideLiaActivity.requestPayment(encryptModel, checkoutCallback);
    }

    /** The payment request of activity (key, URL, message), as encryptAndRequestPayment. */
    public final void processPayment(BrideLiaActivity activity, String encKey, String URLString, String message, ResultCallback2 callback) {
        encryptAndRequestPayment(activity, encKey, URLString, message, callback);
    }

    /**
     * This mirrors the payment helper but calls requestStatus with CheckoutCallback mode 1. A
     * status reply reaches the callback, and errors are handled on the same activity.
     */
    public static void encryptAndRequestStatus(final BrideLiaActivity brideLiaActivity, final String encKey, final String URLString, String message, final ResultCallback2 callback) {
        EncryptModel encryptModel = new EncryptModel(null, null, null, null, null, encKey, URLString, message);
        CheckoutCallback checkoutCallback = new CheckoutCallback(callback, brideLiaActivity, 1);
        brideLiaActivity.getClass();
        BrideLiaActivity.requestStatus(encryptModel, checkoutCallback);
    }

    /**
     * payRequest.getTxnAmount() must be a parseable decimal string, or parseDouble throws
     * NumberFormatException before any request is built or sent. paymentData and its donation
     * amount must be non-null; payMode may be null.
     */
    public final void startUpiIntentPayment(final IntentUpiRequestModel payRequest, ResultCallback2 callback, PaymentDetailsModel paymentData, ActiveMapping payMode) {
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        int i2 = Resources.getSystem().getDisplayMetrics().heightPixels;
        Integer clientId = paymentData.getClientId();
        HttpUrl url = null;
        Long valueOf = clientId != null ? Long.valueOf(clientId.intValue()) : null;
        // The paid amount starts at 0.0 and is overwritten further down once the intent amount is
        // known.
        Double initialAmount = 0.0;
        String payId = paymentData.getClientTxnid();
        String clientName = paymentData.getClientName();
        String clientCode = paymentData.getClientCode();
        Double requestAmount = paymentData.getRequestAmount();
        String payerEmail = paymentData.getPayerEmail();
        String payerMobile = paymentData.getPayerMobNumber();
        String amountType = paymentData.getAmountType();
        PayMode paymode = payMode != null ? payMode.getPaymode() : null;
        EndPoint endpoint = payMode != null ? payMode.getEndpoint() : null;
        ActivityConfig activityConfig = BrideLiaActivity.config;
        Boolean isSaved = Boolean.FALSE;
        Float donationAmount = paymentData.getDonationAmount();
        String deviceInfo = GatewayUtils.INSTANCE.getDeviceInfo();
        final CreditCardRequest creditCardRequest = new CreditCardRequest(valueOf, initialAmount, null, payId, clientName, clientCode,
                requestAmount, payerEmail, payerMobile, amountType, paymode, endpoint, "", "Android", null, isSaved,
                donationAmount, deviceInfo);
        // Paid amount rounded to two decimals
        double total = Double.parseDouble(payRequest.getTxnAmount()) + paymentData.getDonationAmount().floatValue();
        double scale = 100;
        // For txn amount "199.99" and a donation of 0.0f, the total times 100 is about 19999,
        // which rounds to 19999, so the paid amount is 199.99.
        creditCardRequest.setPaidAmount(MathKt.roundToInt(total * scale) / scale);
        UpiIntentCallback upiIntentCallback = new UpiIntentCallback(payRequest, this, callback, 2);
        // Without a Retrofit instance, the endpoints and call stay null. The request is still
        // serialized and logged but never sent, and neither callback is called.
        Retrofit retrofit = com.payu.payuanalytics.analytics.model.b.u();
        BrideLiaEndPoints endPoints;
        if (retrofit != null) {
            endPoints = retrofit.create(BrideLiaEndPoints.class);
        } else {
            endPoints = null;
        }
        Call upiIntentPayRequest;
        if (endPoints != null) {
            upiIntentPayRequest = endPoints.upiIntentPayRequest(creditCardRequest);
        } else {
            upiIntentPayRequest = null;
        }
        String json = new Gson().toJson(creditCardRequest);
        StringBuilder append = new StringBuilder("Request : ");
        if (upiIntentPayRequest != null) {
            Request request = upiIntentPayRequest.request();
            if (request != null) {
                url = request.url();
            }
        }
        Log.d("BRIDELIA API CALL...", append.append(url).toString());
        Log.d("BRIDELIA API CALL...", "request Object: " + json);
        if (upiIntentPayRequest != null) {
            // The CreditCardCallback is built with mode 6 and wraps the UpiIntentCallback. That
            // callback carries payRequest, this view model and the caller's callback, with mode 2.
            upiIntentPayRequest.enqueue(new CreditCardCallback(creditCardRequest, upiIntentCallback, 6));
        }
    }
}

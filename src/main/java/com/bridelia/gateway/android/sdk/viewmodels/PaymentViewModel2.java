/*
 * Provides static helpers for card and net-banking payments. One sends a net-banking confirmation
 * through the Retrofit endpoints. The other builds the CreditCardRequest payload from payment
 * details and the chosen pay mode. The builder reads the shared static
 * FinalCheckOutPageActivity.baseAmount, so that value must be non-null before it is called.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.bridelia.gateway.android.sdk.activity.ActivityConfig;
import com.bridelia.gateway.android.sdk.activity.FinalCheckOutPageActivity;
import com.bridelia.gateway.android.sdk.activity.NetBankingCallback;
import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.CreditCardRequest;
import com.bridelia.gateway.android.sdk.models.EndPoint;
import com.bridelia.gateway.android.sdk.models.PayMode;
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;
import com.bridelia.gateway.android.sdk.utils.GatewayUtils;

import kotlin.math.MathKt;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class PaymentViewModel2 extends ViewModel {
    /**
     * Each step allows for a missing Retrofit instance. Without one, the endpoints and call stay
     * null, the log line prints a null URL, nothing is enqueued, and the net-banking callback is
     * never reached.
     */
    public static void startNetBankingPayment(CreditCardRequest obj, NetBankingCallback netBankingCallback) {
        Retrofit retrofit = com.payu.payuanalytics.analytics.model.b.u();
        HttpUrl url = null;
        BrideLiaEndPoints endPoints;
        if (retrofit != null) {
            endPoints = retrofit.create(BrideLiaEndPoints.class);
        } else {
            endPoints = null;
        }
        Call confirmNetBankingTransaction;
        if (endPoints != null) {
            confirmNetBankingTransaction = endPoints.confirmNetBankingTransaction(obj);
        } else {
            confirmNetBankingTransaction = null;
        }
        StringBuilder append = new StringBuilder("Request : ");
        if (confirmNetBankingTransaction != null) {
            Request request = confirmNetBankingTransaction.request();
            if (request != null) {
                url = request.url();
            }
        }
        Log.d("BRIDELIA API CALL...", append.append(url).toString());
        if (confirmNetBankingTransaction != null) {
            // The reply is handled asynchronously by a CreditCardCallback built with mode 2, which
            // is given the request object and the net-banking callback.
            confirmNetBankingTransaction.enqueue(new CreditCardCallback(obj, netBankingCallback, 2));
        }
    }

    /**
     * payRequest and its donation amount must be non-null. payMode may be null, which leaves the
     * pay mode and endpoint null. The client id is widened from Integer to Long, and the paid
     * amount is baseAmount plus the donation, not the requested amount.
     */
    public static CreditCardRequest buildCreditCardRequest(PaymentDetailsModel payRequest, ActiveMapping payMode) {
        // Paid amount rounded to two decimals
        double total = FinalCheckOutPageActivity.baseAmount.doubleValue() + payRequest.getDonationAmount().floatValue();
        double scale = 100;
        // scale is a double, so the int from roundToInt is divided in floating point and keeps the
        // cents. For example, base 100 plus donation 0.1f gives 100.10000000149, times 100 is
        // 10010.000000149, which rounds to 10010, giving 100.1. Totals beyond int range are
        // clamped by roundToInt.
        double roundToInt = MathKt.roundToInt(total * scale) / scale;
        Integer clientId = payRequest.getClientId();
        Long valueOf = clientId != null ? Long.valueOf(clientId.intValue()) : null;
        Double paidAmount = roundToInt;
        String payId = payRequest.getClientTxnid();
        String clientName = payRequest.getClientName();
        String clientCode = payRequest.getClientCode();
        Double requestAmount = payRequest.getRequestAmount();
        String payerEmail = payRequest.getPayerEmail();
        String payerMobile = payRequest.getPayerMobNumber();
        String amountType = payRequest.getAmountType();
        PayMode paymode = payMode != null ? payMode.getPaymode() : null;
        EndPoint endpoint = payMode != null ? payMode.getEndpoint() : null;
        ActivityConfig activityConfig = BrideLiaActivity.config;
        Boolean isSaved = Boolean.FALSE;
        Float donationAmount = payRequest.getDonationAmount();
        String deviceInfo = GatewayUtils.INSTANCE.getDeviceInfo();
        // The literals "" and "Android" and isSaved false are fixed, and two positions are passed
        // as null.
        return new CreditCardRequest(valueOf, paidAmount, null, payId, clientName, clientCode, requestAmount, payerEmail,
                payerMobile, amountType, paymode, endpoint, "", "Android", null, isSaved, donationAmount, deviceInfo);
    }
}

/*
 * Declares the gateway's POST routes for Retrofit, which builds the implementation through create.
 * Each method returns an unstarted Call that the caller enqueues, and a Call can run only once.
 */
package com.bridelia.gateway.android.sdk.network;

import com.bridelia.gateway.android.sdk.models.CreditCardRequest;
import com.bridelia.gateway.android.sdk.models.CreditCardResponse;
import com.bridelia.gateway.android.sdk.models.EncryptModel;
import com.bridelia.gateway.android.sdk.models.EncryptModelResponse;
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusResponseModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The BrideLia gateway's routes (written from their callers); the gateway is a billing service, answered by the backend stand-in. */
public interface BrideLiaEndPoints {
    /** Registers the client transaction of the launch data (clientCode, txn, amount). */
    @POST("bridelia/initTransaction")
    Call<Object> initTransaction(@Body HashMap<String, String> params);

    /**
     * Expects the "clientCode" and "clienttxnId" keys; the pay-mode callback adds each only when
     * its value is non-null, so the map may arrive empty.
     */
    @POST("bridelia/getPaymodeDetails")
    Call<PaymentDetailsModel> getPaymodeDetails(@Body HashMap<String, String> params);

    /**
     * Both card-style routes take the same CreditCardRequest and answer with a CreditCardResponse,
     * so one built request fits either route.
     */
    @POST("bridelia/upiIntentPayRequest")
    Call<CreditCardResponse> upiIntentPayRequest(@Body CreditCardRequest request);

    @POST("bridelia/confirmNetBankingTransaction")
    Call<CreditCardResponse> confirmNetBankingTransaction(@Body CreditCardRequest request);

    @POST("bridelia/paymentStatus")
    Call<PaymentStatusResponseModel> getPaymentStatus(@Body PaymentStatusModel request);

    /**
     * This route and statusRequest both take an EncryptModel and return an EncryptModelResponse.
     */
    @POST("bridelia/paymentRequest")
    Call<EncryptModelResponse> paymentRequest(@Body EncryptModel request);

    @POST("bridelia/statusRequest")
    Call<EncryptModelResponse> statusRequest(@Body EncryptModel request);
}

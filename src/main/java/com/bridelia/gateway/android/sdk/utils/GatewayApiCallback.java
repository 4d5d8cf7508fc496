/*
 * Routes the gateway's Retrofit replies by a fixed integer kind and drives a short chain of calls
 * for the redirecting screen. A kind-3 reply with HTTP 200 records the map's txn value on the
 * activity, asks for pay-mode details with the activity's r and s values, and enqueues that call
 * with a kind-4 callback holding the same map, so kind 4 only follows a successful kind 3. Kind 4
 * puts the map's key and IV on the details, resets the UPI intent fragment's static state, and
 * either starts a UPI intent payment or opens the checkout screen. Kinds 5 and higher hand a body
 * to the listener's n, or report through j when the body is empty or the call fails. Kinds 3 and 4
 * report outright failure through the static callback RedirectingActivity.v and finish the
 * activity.
 */
package com.bridelia.gateway.android.sdk.utils;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bridelia.gateway.android.sdk.activity.CheckoutPaymentInformationActivity;
import com.bridelia.gateway.android.sdk.activity.RedirectingActivity;
import com.bridelia.gateway.android.sdk.activity.WebViewActivity;
import com.bridelia.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.DonationData;
import com.bridelia.gateway.android.sdk.models.FeeList;
import com.bridelia.gateway.android.sdk.models.IntentUpiRequestModel;
import com.bridelia.gateway.android.sdk.models.PayMode;
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusResponseModel;
import com.bridelia.gateway.android.sdk.models.TransactionResponsesModel;
import com.bridelia.gateway.android.sdk.models.VpaValidationUPiIdRequestBody;
import com.bridelia.gateway.android.sdk.models.VpaValidationUPiIdResponseBody;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;

import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.TextStreamsKt;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The BrideLia gateway SDK's Retrofit callbacks (kinds 3 and up: 3 and 4 the pay-mode lookup of
 * RedirectingActivity, 5 the VPA check, higher kinds the payment status check); ApiCallback has
 * the app's kinds. kind picks the branch, and payload and target are cast
 * per kind, so a callback built with the wrong kind or object types fails with ClassCastException
 * when the result arrives. It uses the SDK's screens and models, so it builds only when those are
 * present.
 */
public final class GatewayApiCallback implements Callback {
    /**
     * Read by both onFailure and onResponse; the same value must be valid in both switches.
     */
    public final int kind;
    /**
     * For kind 3 the redirecting activity, for kind 4 the map from kind 3, for kind 5 and higher
     * the request body that is logged when the reply body is empty.
     */
    public final Object payload;
    /**
     * For kind 3 the txn map, for kind 4 the redirecting activity, for kind 5 and higher the
     * listener that receives n or j.
     */
    public final Object target;

    /**
     * Takes kind, payload, target in that order; the kind-4 call below is built this way with the
     * map as payload and the activity as target.
     */
    public GatewayApiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Same fields as the other constructor with the order changed: the first argument becomes
     * target and the serializable one becomes payload.
     */
    public GatewayApiCallback(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t2) {
        int i = this.kind;
        // Here obj is target, while onResponse names payload obj and target obj2.
        Object obj = this.target;
        switch (i) {
            // The details request was never started: the error text is shown as a long toast and
            // the screen finishes without telling the payment callback.
            case 3:
                RedirectingActivity redirectingActivity = (RedirectingActivity) this.payload;
                Toast.makeText(redirectingActivity, String.valueOf(t2.getMessage()), Toast.LENGTH_LONG).show();
                Log.d("BRIDELIA", ": " + t2.getMessage());
                redirectingActivity.finish();
                return;
            case 4:
                RedirectingActivity redirectingActivity2 = (RedirectingActivity) obj;
                Log.e(redirectingActivity2.q, String.valueOf(t2.getMessage()));
                redirectingActivity2.A(redirectingActivity2, t2);
                // Forty-one fields, all empty except index 11, which getStatus reads back as
                // FAILED.
                TransactionResponsesModel transactionResponsesModel = new TransactionResponsesModel("", "", "", "", "", "", "", "", "",
                        "", "", "FAILED", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "");
                IPaymentSuccessCallBack iPaymentSuccessCallBack = RedirectingActivity.v;
                // With no callback set, the failure goes unreported, but the screen still
                // finishes.
                if (iPaymentSuccessCallBack != null) {
                    iPaymentSuccessCallBack.onPaymentFail(transactionResponsesModel);
                }
                redirectingActivity2.finish();
                return;
            case 5:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                        t2 != null ? t2.getMessage() : null, "BRIDELIA API CALL...");
                ((com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener) obj).j(String.valueOf(t2 != null ? t2.getMessage() : null), t2);
                return;
            default:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                        t2 != null ? t2.getMessage() : null, "BRIDELIA API CALL...");
                ((com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener) obj).j(null, t2);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                RedirectingActivity redirectingActivity = (RedirectingActivity) obj;
                Map map = (HashMap) obj2;
                // Stored before the status check, so even the success path below sends this value
                // as clienttxnId.
                redirectingActivity.s = (String) map.get("txn");
                Integer valueOf = response != null ? Integer.valueOf(response.code()) : null;
                // A null response or any code other than 200 takes this branch; the error body's
                // text, null when there is none, is opened as the web view URL and this screen
                // closes.
                if (valueOf == null || valueOf.intValue() != 200) {
                    ResponseBody errorBody = response != null ? response.errorBody() : null;
                    Reader charStream;
                    // readText consumes the error body's stream, so it can be read only once.
                    String readText = (errorBody == null || (charStream = errorBody.charStream()) == null) ? null : TextStreamsKt.readText(charStream);
                    Log.d("BRIDELIA", ": " + readText);
                    Intent intent = new Intent(redirectingActivity, (Class<?>) WebViewActivity.class);
                    intent.putExtra("web_view_url", readText);
                    redirectingActivity.startActivity(intent);
                    redirectingActivity.finish();
                    return;
                }
                Call call2 = null;
                Retrofit u = com.payu.payuanalytics.analytics.model.b.u();
                // With no Retrofit instance the endpoint, and so call2, stay null, nothing is
                // enqueued, and no kind-4 callback runs.
                BrideLiaEndPoints brideLiaEndPoints = u != null ? u.create(BrideLiaEndPoints.class) : null;
                HashMap<String, String> hashMap = new HashMap<>();
                String str2 = redirectingActivity.r;
                // Each key is added only when its value is non-null, so a missing client code or
                // transaction id is left out of the request rather than sent as null.
                if (str2 != null) {
                    hashMap.put("clientCode", str2);
                }
                String str3 = redirectingActivity.s;
                if (str3 != null) {
                    hashMap.put("clienttxnId", str3);
                }
                if (brideLiaEndPoints != null) {
                    call2 = brideLiaEndPoints.getPaymodeDetails(hashMap);
                }
                Call call3 = call2;
                com.payu.socketverification.util.a.y("get Pay Mode Details Calling API........" + redirectingActivity.r + "    " + redirectingActivity.s, true);
                com.payu.socketverification.util.a.L(call3);
                if (call3 != null) {
                    // Passes the same map on, because kind 4 reads its sec_key and sec_iv entries.
                    call3.enqueue(new GatewayApiCallback(4, map, redirectingActivity));
                    return;
                }
                return;
            case 4:
                Log.d("BRIDELIA", ": get Pay Mode Details Success.............");
                Log.d("BRIDELIA", ": " + new Gson().toJson(response.body()));
                PaymentDetailsModel paymentDetailsModel = (PaymentDetailsModel) response.body();
                if (paymentDetailsModel != null) {
                    // A null body skips both copies, and the null then leads to the checkout
                    // branch below.
                    paymentDetailsModel.setAes_api_key((String) ((Map) obj).get("sec_key"));
                }
                if (paymentDetailsModel != null) {
                    paymentDetailsModel.setAes_api_iv((String) ((Map) obj).get("sec_iv"));
                }
                RedirectingActivity redirectingActivity2 = (RedirectingActivity) obj2;
                IPaymentSuccessCallBack iPaymentSuccessCallBack = RedirectingActivity.v;
                redirectingActivity2.getClass();
                // Clears state shared through the fragment's static fields: the observable value
                // is set to null and C gets a new empty map before a payment starts.
                com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.UpiIntentPayModeFragment.A.setValue(null);
                com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.UpiIntentPayModeFragment.C = new HashMap<>();
                ArrayList<DonationData> donationList;
                // The direct UPI path needs a body with a non-null, empty donation list; a null
                // body, a null list or any donation opens the checkout screen instead.
                if (paymentDetailsModel != null && (donationList = paymentDetailsModel.getDonationList()) != null && donationList.isEmpty()) {
                    if (paymentDetailsModel != null) {
                        paymentDetailsModel.setDonationAmount(0.0f);
                    }
                    // First mapping whose paymode id is 15
                    ActiveMapping activeMapping = null;
                    // A null mapping list becomes an empty one, so activeMapping stays null and no
                    // slab can match.
                    Iterator it = (paymentDetailsModel != null && paymentDetailsModel.getActiveMapping() != null ? paymentDetailsModel.getActiveMapping() : new ArrayList<ActiveMapping>()).iterator();
                    while (it.hasNext()) {
                        ActiveMapping activeMapping2 = (ActiveMapping) it.next();
                        PayMode paymode;
                        Integer paymodeId;
                        if (activeMapping2 != null && (paymode = activeMapping2.getPaymode()) != null
                                && (paymodeId = paymode.getPaymodeId()) != null && paymodeId.intValue() == 15) {
                            activeMapping = activeMapping2;
                            break;
                        }
                    }
                    FeeList feeList = null;
                    for (FeeList feeList2 : activeMapping != null ? activeMapping.getFeeList() : new ArrayList<FeeList>()) {
                        // Both slab ends are inclusive and a later match replaces an earlier one,
                        // so the last matching slab wins; for slabs 0 to 500 and 500 to 1000 and
                        // an amount of 500, the second slab is used.
                        if (paymentDetailsModel.getRequestAmount() >= feeList2.getSlabFloor() && paymentDetailsModel.getRequestAmount() <= feeList2.getSlabCeiling()) {
                            feeList = feeList2;
                        }
                    }
                    // With no matching slab the total stays null, and the payment is reported as
                    // failed.
                    BigDecimal calculateTotalAmount = feeList != null ? GatewayUtils.INSTANCE.calculateTotalAmount(feeList, paymentDetailsModel, activeMapping) : null;
                    androidx.core.widget.UiHelpers.logDebug(": ", "Amount = " + calculateTotalAmount, "BRIDELIA");
                    com.bridelia.gateway.android.sdk.viewmodels.UpiPaymentViewModel viewModel = redirectingActivity2.d_2;
                    // With no view model and a non-null total, no payment starts here; the timer
                    // below is still cancelled.
                    if (calculateTotalAmount == null) {
                        TransactionResponsesModel failedResponse = new TransactionResponsesModel("", "", "", "", "", "", "", "", "",
                                "", "", "FAILED", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "", "", "", "", "");
                        if (iPaymentSuccessCallBack != null) {
                            iPaymentSuccessCallBack.onPaymentFail(failedResponse);
                        }
                        redirectingActivity2.finish();
                    } else if (viewModel != null) {
                        // The total goes into the request as the BigDecimal's toString text, and
                        // the listener gets mode 0 with the details and this activity.
                        viewModel.startUpiIntentPayment(new IntentUpiRequestModel(paymentDetailsModel.getClientTxnid(), String.valueOf(calculateTotalAmount), paymentDetailsModel.getPayerName(), paymentDetailsModel.getPayerEmail(), paymentDetailsModel.getPayerMobNumber()),
                                new com.bridelia.gateway.android.sdk.activity.UpiPayStatusListener(0, paymentDetailsModel, redirectingActivity2), paymentDetailsModel, activeMapping);
                    }
                } else {
                    // The donation amount is reset to 0 and the selected indices emptied before
                    // the details travel as the client_details extra; the outcome returns under
                    // request code 901.
                    Intent intent2 = new Intent(redirectingActivity2, (Class<?>) CheckoutPaymentInformationActivity.class);
                    if (paymentDetailsModel != null) {
                        paymentDetailsModel.setDonationAmount(0.0f);
                    }
                    if (paymentDetailsModel != null) {
                        paymentDetailsModel.setDonationSelectedIndex(new ArrayList<Integer>());
                    }
                    intent2.putExtra("client_details", paymentDetailsModel);
                    redirectingActivity2.startActivityForResult(intent2, 901);
                }
                // Reached after both branches, including the one that already finished the
                // activity, so timer t is cancelled whenever kind 4 gets a response, if it is set.
                CountDownTimer countDownTimer = redirectingActivity2.t;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            case 5:
                // A non-null body goes to the listener's n; the null check below is separate, so
                // each reply reaches exactly one of n and j.
                VpaValidationUPiIdResponseBody vpaValidationUPiIdResponseBody = (VpaValidationUPiIdResponseBody) response.body();
                if (vpaValidationUPiIdResponseBody != null) {
                    ((com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener) obj2).n(vpaValidationUPiIdResponseBody);
                }
                // Retrofit leaves the body null for non-2xx replies; the log then shows the sent
                // request as JSON and the error stream object's own text, not its content, and j
                // gets empty text and no throwable.
                if (response.body() == null) {
                    String json = new Gson().toJson((VpaValidationUPiIdRequestBody) obj);
                    Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                    Log.e("BRIDELIA API Body", "Response: " + json);
                    ResponseBody errorBody2 = response.errorBody();
                    Log.e("BRIDELIA Err Res", String.valueOf(errorBody2 != null ? errorBody2.byteStream() : null));
                    ((com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener) obj2).j("", null);
                    return;
                }
                return;
            default:
                // Same handling as kind 5, with the payment status model as the logged request.
                PaymentStatusResponseModel paymentStatusResponseModel = (PaymentStatusResponseModel) response.body();
                if (paymentStatusResponseModel != null) {
                    ((com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener) obj2).n(paymentStatusResponseModel);
                }
                if (response.body() == null) {
                    String json2 = new Gson().toJson((PaymentStatusModel) obj);
                    Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                    Log.e("BRIDELIA API Body", "Response: " + json2);
                    ResponseBody errorBody3 = response.errorBody();
                    Log.e("BRIDELIA Err Res", String.valueOf(errorBody3 != null ? errorBody3.byteStream() : null));
                    ((com.bridelia.gateway.android.sdk.interfaces.GatewayCheckListener) obj2).j("", null);
                    return;
                }
                return;
        }
    }
}

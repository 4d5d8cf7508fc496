/*
 * Handles replies for several API calls, with the mode picking the body type to cast to and how
 * failures and missing bodies reach a ResultCallback2. A non-null body always goes to onSuccess.
 * Only card info and merchant init turn a null body into an error, and only merchant init logs the
 * serialized body with its request URL. Modes 0 to 2 log failures with the request URL and pass
 * the throwable on.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import android.util.Log;

import com.google.gson.Gson;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.CardBrands;
import com.bridelia.gateway.android.sdk.models.DebitCreditCardInfoResponse;
import com.bridelia.gateway.android.sdk.models.EventApiModelResponseModel;
import com.bridelia.gateway.android.sdk.models.MerchantInitResponse;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    // Selects the expected body: 0 card brands, 1 card info, 2 merchant init, otherwise event API response
    public final int mode;
    public final ResultCallback2 callback;

    /**
     * Modes 0 and 1 turn a null throwable into the message "null". The default branch logs nothing
     * and passes a null message together with the throwable.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ResultCallback2 callback = this.callback;
        switch (mode) {
            case 0:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                        t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                callback.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                return;
            case 1:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                android.support.v4.media.AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                        t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                callback.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                return;
            case 2:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                Log.e("BRIDELIA API CALL...", "request Object: " + (t != null ? t.getMessage() : null));
                callback.onError(String.valueOf(t.getMessage()), t);
                return;
            default:
                callback.onError(null, t);
                return;
        }
    }

    /**
     * A body of the wrong type for the mode throws ClassCastException here. In mode 0 and the
     * default mode, a null body makes no callback call at all.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        ResultCallback2 callback = this.callback;
        switch (mode) {
            case 0: {
                CardBrands body = (CardBrands) response.body();
                if (body != null) {
                    callback.onSuccess(body);
                }
                return;
            }
            case 1: {
                DebitCreditCardInfoResponse body = (DebitCreditCardInfoResponse) response.body();
                if (body != null) {
                    callback.onSuccess(body);
                }
                if (response.body() == null) {
                    // A card-info reply with no body is reported with this fixed user-facing
                    // message and no cause.
                    callback.onError("The given card details are not valid.", null);
                }
                return;
            }
            case 2: {
                MerchantInitResponse body = (MerchantInitResponse) response.body();
                if (body != null) {
                    callback.onSuccess(body);
                }
                if (response.body() == null) {
                    // A merchant-init reply with no body is reported with an empty message and no
                    // cause.
                    callback.onError("", null);
                } else {
                    String json = new Gson().toJson(response.body());
                    StringBuilder append = new StringBuilder("Request : ");
                    HttpUrl url = null;
                    if (call != null) {
                        Request request = call.request();
                        if (request != null) {
                            url = request.url();
                        }
                    }
                    Log.d("BRIDELIA API CALL...", append.append(url).toString());
                    Log.d("BRIDELIA API CALL...", "Response Object: " + json);
                }
                return;
            }
            default: {
                EventApiModelResponseModel body = (EventApiModelResponseModel) response.body();
                if (body != null) {
                    callback.onSuccess(body);
                }
                return;
            }
        }
    }

    /**
     * The callback is stored together with the mode that picks the branch in both handlers.
     */
    public ResponseCallback(ResultCallback2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}

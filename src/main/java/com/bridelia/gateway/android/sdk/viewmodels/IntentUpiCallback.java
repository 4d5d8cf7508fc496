/*
 * Handles the reply to an intent UPI request: it logs each outcome and forwards it to a
 * ResultCallback2. A non-null body goes to onSuccess and is logged as JSON with its request URL. A
 * null body logs the error URL, the serialized request model and the error body stream, and then
 * reports the miss. The request model is kept only so it can be logged when no body arrives.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import android.util.Log;

import com.google.gson.Gson;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.IntentUPIResponseModel;
import com.bridelia.gateway.android.sdk.models.IntentUpiRequestModel;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IntentUpiCallback implements Callback {
    // 0 reports failures through onError, any other value reports them as an empty success
    public final int mode;
    public final IntentUpiRequestModel requestModel;
    public final ResultCallback2 callback;

    /**
     * The call must be non-null, because its request URL is read without a check. The throwable
     * may be null; mode 0 then passes the text "null" from String.valueOf as the message.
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
            default:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                Log.e("BRIDELIA API CALL...", "request Object: " + (t != null ? t.getMessage() : null));
                // Here the throwable is dropped, so the receiver sees a network failure only as
                // null data.
                callback.onSuccess(null);
                return;
        }
    }

    /**
     * Both reads of response.body() return the same stored object, so the second null check agrees
     * with the first. Each response therefore leads to exactly one callback call.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        IntentUpiRequestModel requestModel = this.requestModel;
        ResultCallback2 callback = this.callback;
        HttpUrl url = null;
        switch (mode) {
            case 0: {
                IntentUPIResponseModel body = (IntentUPIResponseModel) response.body();
                if (body != null) {
                    callback.onSuccess(body);
                }
                if (response.body() == null) {
                    String json = new Gson().toJson(requestModel);
                    Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                    Log.e("BRIDELIA API Body", "Response: " + json);
                    ResponseBody errorBody = response.errorBody();
                    // String.valueOf prints the stream object's string form, not the content of
                    // the error body.
                    Log.e("BRIDELIA Err Res", String.valueOf(errorBody != null ? errorBody.byteStream() : null));
                    // Mode 0 reports a missing body as an error with an empty message and no
                    // cause.
                    callback.onError("", null);
                } else {
                    // Mode 0, like the default mode, serializes only the body.
                    String json2 = new Gson().toJson(response.body());
                    StringBuilder append = new StringBuilder("Request : ");
                    // The URL stays null when the call or its request is null, and the
                    // StringBuilder then appends the text "null".
                    if (call != null) {
                        Request request = call.request();
                        if (request != null) {
                            url = request.url();
                        }
                    }
                    Log.d("BRIDELIA API CALL...", append.append(url).toString());
                    Log.d("BRIDELIA API CALL...", "Response Object: " + json2);
                }
                return;
            }
            default: {
                IntentUPIResponseModel body = (IntentUPIResponseModel) response.body();
                if (body != null) {
                    callback.onSuccess(body);
                }
                if (response.body() == null) {
                    String json = new Gson().toJson(requestModel);
                    Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                    Log.e("BRIDELIA API Body", "Response: " + json);
                    ResponseBody errorBody = response.errorBody();
                    Log.e("BRIDELIA Err Res", String.valueOf(errorBody != null ? errorBody.byteStream() : null));
                    // The default mode reports a missing body as a null success rather than an
                    // error.
                    callback.onSuccess(null);
                } else {
                    String json2 = new Gson().toJson(response.body());
                    StringBuilder append = new StringBuilder("Request : ");
                    if (call != null) {
                        Request request = call.request();
                        if (request != null) {
                            url = request.url();
                        }
                    }
                    Log.d("BRIDELIA API CALL...", append.append(url).toString());
                    Log.d("BRIDELIA API CALL...", "Response Object: " + json2);
                }
                return;
            }
        }
    }

    /**
     * The constructor takes the request model first, then the callback, then the mode.
     */
    public IntentUpiCallback(IntentUpiRequestModel intentUpiRequestModel, ResultCallback2 resultCallback2, int i) {
        this.mode = i;
        this.requestModel = intentUpiRequestModel;
        this.callback = resultCallback2;
    }
}

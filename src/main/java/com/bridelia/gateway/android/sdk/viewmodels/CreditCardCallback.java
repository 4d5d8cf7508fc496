/*
 * A Retrofit callback for a credit card request that turns each outcome into a listener call. A
 * non-null body goes to onSuccess. A null body, or Retrofit's onFailure, goes to onError. The
 * variant fixed at construction decides how the outcome is logged, and for an unknown variant it
 * also skips parsing the error body. On a null body the error body is read once and parsed with
 * Gson as a CreditCardResponse to get its error message, and any exception on that path falls back
 * to a fixed message. Failures pass their throwable to the listener, while response errors pass
 * null.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import android.support.v4.media.AppHelpers;
import android.util.Log;

import com.google.gson.Gson;
import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;
import com.bridelia.gateway.android.sdk.models.CreditCardRequest;
import com.bridelia.gateway.android.sdk.models.CreditCardResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreditCardCallback implements Callback {
    /**
     * Read only by the two switches below; the constructor comment lists what each value does.
     */
    public final int variant;
    public final CreditCardRequest request;
    /**
     * Receives onSuccess with the parsed body, or onError with a message and an optional
     * throwable.
     */
    public final ResultCallback2 listener;

    /**
     * Variants 1 and 2 log through DelayUtils with the request URL. Variants 0 and 3 to 5 log
     * the URL and error body with Log. Any other value reports an empty error message.
     */
    public CreditCardCallback(CreditCardRequest request, ResultCallback2 listener, int variant) {
        this.variant = variant;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Every case below takes the same steps, so the variant does not change how failures are
        // handled.
        switch (this.variant) {
            case 0:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    // A null throwable or a null message is passed through as null and is never
                    // dereferenced here.
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    // String.valueOf turns a null message into the text "null", so the listener
                    // always gets a non-null string, and the throwable itself is passed along for
                    // inspection.
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
            // Cases 1 to 5 and the default repeat case 0 step for step.
            case 1:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
            case 2:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
            case 3:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
            case 4:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
            case 5:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
            default:
                {
                    Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                    AppHelpers.appendAndLogDebug(new StringBuilder("request Object: "),
                            t != null ? t.getMessage() : null, "BRIDELIA API CALL...");
                    listener.onError(String.valueOf(t != null ? t.getMessage() : null), t);
                    return;
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // In each case a non-null body goes to onSuccess first, and only a null body reaches the
        // error path; both checks read the same stored body, so one response never takes both
        // paths.
        switch (this.variant) {
            case 0:
                {
                    // The cast assumes the service method declares CreditCardResponse as its body
                    // type; any other body type throws ClassCastException here, before either
                    // listener call.
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    // Retrofit leaves body() null when the HTTP status is not 2xx, and the
                    // server's payload is then in errorBody().
                    if (response.body() == null) {
                        // raw().request() is the request OkHttp finally sent, so after a redirect
                        // this URL can differ from call.request().url().
                        Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                        // String.valueOf on the stream logs only the stream object's own string
                        // form and does not read it, so errorBody().string() below still gets the
                        // full content.
                        Log.e(
                                "BRIDELIA Err Res",
                                String.valueOf(
                                        response.errorBody() != null
                                                ? response.errorBody().byteStream()
                                                : null));
                        try {
                            // string() reads and consumes the error body, so it can be read only
                            // once. A null errorBody makes fromJson return null, getErrorMessage
                            // then throws NullPointerException, and the catch reports the fixed
                            // message. Malformed JSON, or an IOException from string(), ends the
                            // same way.
                            ResponseBody errorBody = response.errorBody();
                            listener.onError(
                                    new Gson()
                                            .fromJson(
                                                    errorBody != null ? errorBody.string() : null,
                                                    CreditCardResponse.class)
                                            .getErrorMessage(),
                                    null);
                        } catch (Exception e) {
                            // An exception thrown by the listener's own onError inside the try
                            // also lands here and leads to this second onError call.
                            listener.onError("Something Went Wrong. Please Try Again.", null);
                        }
                    }
                    return;
                }
            // Differs from case 0 only in logging, which goes through DelayUtils instead of Log.
            case 1:
                {
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    // This runs before the null check, so successes are logged too. Gson.toJson of
                    // a null body gives the text "null", so failures are logged as that string.
                    com.payu.socketverification.util.DelayUtils.logResponse(
                            call, new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        // Logs the request URL together with the failed response.
                        com.payu.socketverification.util.DelayUtils.logErrorResponse(
                                response, call.request().url().toString());
                        try {
                            ResponseBody errorBody = response.errorBody();
                            listener.onError(
                                    new Gson()
                                            .fromJson(
                                                    errorBody != null ? errorBody.string() : null,
                                                    CreditCardResponse.class)
                                            .getErrorMessage(),
                                    null);
                        } catch (Exception e) {
                            listener.onError("Something Went Wrong. Please Try Again.", null);
                        }
                    }
                    return;
                }
            // Same steps as case 1.
            case 2:
                {
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    com.payu.socketverification.util.DelayUtils.logResponse(
                            call, new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        com.payu.socketverification.util.DelayUtils.logErrorResponse(
                                response, call.request().url().toString());
                        try {
                            ResponseBody errorBody = response.errorBody();
                            listener.onError(
                                    new Gson()
                                            .fromJson(
                                                    errorBody != null ? errorBody.string() : null,
                                                    CreditCardResponse.class)
                                            .getErrorMessage(),
                                    null);
                        } catch (Exception e) {
                            listener.onError("Something Went Wrong. Please Try Again.", null);
                        }
                    }
                    return;
                }
            // Cases 3, 4 and 5 repeat case 0 step for step.
            case 3:
                {
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    if (response.body() == null) {
                        Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                        Log.e(
                                "BRIDELIA Err Res",
                                String.valueOf(
                                        response.errorBody() != null
                                                ? response.errorBody().byteStream()
                                                : null));
                        try {
                            ResponseBody errorBody = response.errorBody();
                            listener.onError(
                                    new Gson()
                                            .fromJson(
                                                    errorBody != null ? errorBody.string() : null,
                                                    CreditCardResponse.class)
                                            .getErrorMessage(),
                                    null);
                        } catch (Exception e) {
                            listener.onError("Something Went Wrong. Please Try Again.", null);
                        }
                    }
                    return;
                }
            case 4:
                {
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    if (response.body() == null) {
                        Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                        Log.e(
                                "BRIDELIA Err Res",
                                String.valueOf(
                                        response.errorBody() != null
                                                ? response.errorBody().byteStream()
                                                : null));
                        try {
                            ResponseBody errorBody = response.errorBody();
                            listener.onError(
                                    new Gson()
                                            .fromJson(
                                                    errorBody != null ? errorBody.string() : null,
                                                    CreditCardResponse.class)
                                            .getErrorMessage(),
                                    null);
                        } catch (Exception e) {
                            listener.onError("Something Went Wrong. Please Try Again.", null);
                        }
                    }
                    return;
                }
            case 5:
                {
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    if (response.body() == null) {
                        Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                        Log.e(
                                "BRIDELIA Err Res",
                                String.valueOf(
                                        response.errorBody() != null
                                                ? response.errorBody().byteStream()
                                                : null));
                        try {
                            ResponseBody errorBody = response.errorBody();
                            listener.onError(
                                    new Gson()
                                            .fromJson(
                                                    errorBody != null ? errorBody.string() : null,
                                                    CreditCardResponse.class)
                                            .getErrorMessage(),
                                    null);
                        } catch (Exception e) {
                            listener.onError("Something Went Wrong. Please Try Again.", null);
                        }
                    }
                    return;
                }
            // Logs the same way as case 0, but the error body is never read or parsed here.
            default:
                {
                    CreditCardResponse creditCardResponse = (CreditCardResponse) response.body();
                    if (creditCardResponse != null) {
                        listener.onSuccess(creditCardResponse);
                    }
                    if (response.body() == null) {
                        Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                        Log.e(
                                "BRIDELIA Err Res",
                                String.valueOf(
                                        response.errorBody() != null
                                                ? response.errorBody().byteStream()
                                                : null));
                        // The listener gets no server detail: the message is empty and the
                        // throwable is null.
                        listener.onError("", null);
                    }
                    return;
                }
        }
    }
}

/*
 * Builds the HTTP requests the checkout flow sends through Volley's JsonObjectRequest, which
 * parses each response body as a JSON object and passes it to the success listener, or passes the
 * failure to the error listener. Two constructors POST a JSON body and one sends a GET with no
 * body.
 */
package com.talnetro.checkout.sdk;

public final class CheckoutJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    /**
     * The first two constructors POST a JSON body. Only the argument types of the listeners
     * differ between them.
     */
    public CheckoutJsonRequest(org.json.JSONObject jsonCookieObject, String checkoutUrl, com.android.volley.Response.Listener mSuccessListener, com.android.volley.Response.ErrorListener mFailureListener) {
        super(com.android.volley.Request.Method.POST, checkoutUrl, jsonCookieObject, mSuccessListener, mFailureListener);
    }

    /**
     * Sends the same POST as the first constructor. The two differ only in whether the URL or the
     * JSON body comes first.
     */
    public CheckoutJsonRequest(String pollingUrl, org.json.JSONObject jsonObject, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener) {
        super(com.android.volley.Request.Method.POST, pollingUrl, jsonObject, successListener, errorListener);

    }

    public CheckoutJsonRequest(String URL, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener) {
        // A null body means the GET carries no request content.
        super(com.android.volley.Request.Method.GET, URL, null, successListener, errorListener);

    }
}

package com.talnetro.checkout.sdk;

public final class CheckoutJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    /**
     * The first two constructors pass 1 and a JSON body. Only the argument types of the listeners
     * differ between them.
     */
    public CheckoutJsonRequest(org.json.JSONObject jsonCookieObject, String checkoutUrl, com.android.volley.Response.Listener mSuccessListener, com.android.volley.Response.ErrorListener mFailureListener) {
        super(1, checkoutUrl, jsonCookieObject, mSuccessListener, mFailureListener);
    }

    public CheckoutJsonRequest(String pollingUrl, org.json.JSONObject jsonObject, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener) {
        super(1, pollingUrl, jsonObject, successListener, errorListener);

    }

    /**
     * This one passes 0 and a null body, and uses the same listener type for both success and
     * error.
     */
    public CheckoutJsonRequest(String URL, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, URL, null, successListener, errorListener);

    }
}

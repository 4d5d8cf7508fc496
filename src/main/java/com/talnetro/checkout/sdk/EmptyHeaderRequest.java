/*
 * Volley string request that is sent with an empty header map and carries a caller-supplied
 * variant number.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;

public final class EmptyHeaderRequest extends com.android.volley.toolbox.StringRequest {
    public final int variant;

    public EmptyHeaderRequest(String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, int variant) {
        // The three-argument StringRequest constructor issues a GET.
        super(url, listener, errorListener);
        this.variant = variant;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A fresh empty map on each call, so no extra headers go out.
        HashMap<String, String> params = new HashMap<>();
        return params;
    }
}

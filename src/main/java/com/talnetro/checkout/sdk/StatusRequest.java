/*
 * Builds a Volley GET whose JSON response goes to the listener and whose errors go to the error
 * listener. Headers are built on demand by getHeaders, so each call to it yields a new request id.
 */
package com.talnetro.checkout.sdk;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

/**
 * GET of a session's status (".../{token}/status") with a fresh request id; variant 1 also sends
 * the connector headers.
 */
public final class StatusRequest extends JsonObjectRequest {
    public final int variant;

    public StatusRequest(String url, Object owner, Response.Listener listener, Response.ErrorListener errorListener, int variant) {
        super(Request.Method.GET, url, null, listener, errorListener);
        this.variant = variant;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Request-Id", java.util.UUID.randomUUID().toString());
        // Only variant 1 adds the two connector headers; any other value sends the request id
        // alone.
        if (variant == 1) {
            headers.put("X-Client-Connector-Name", "Android SDK");
            headers.put("X-Client-Connector-Version", "1.1.19");
        }
        return headers;
    }
}

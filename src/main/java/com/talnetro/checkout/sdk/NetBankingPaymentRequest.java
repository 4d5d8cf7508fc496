/*
 * A Volley JSON POST that sends the given body to url. Instead of the default headers, it sends an
 * id from the list sheet's generateRequestId plus a fixed connector name and version.
 */
package com.talnetro.checkout.sdk;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

/**
 * POST of a net banking payment for the list sheet's session, with a fresh request id and the
 * connector headers.
 */
public final class NetBankingPaymentRequest extends JsonObjectRequest {
    public final BottomSheetListFragment fragment;

    public NetBankingPaymentRequest(JSONObject body, BottomSheetListFragment fragment, String url,
                                    Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so every time Volley asks for headers the request id is
        // fetched again.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Request-Id", fragment.generateRequestId());
        headers.put("X-Client-Connector-Name", "Android SDK");
        headers.put("X-Client-Connector-Version", "1.1.19");
        return headers;
    }
}

/*
 * Builds Volley JSON requests in two forms, and the constructor used picks the form: a GET with no
 * body, or a POST that carries a JSON body. The variant field set by each constructor decides
 * which headers getHeaders adds, and the session fragment supplies a request id each time the
 * headers are built.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class ApiRequest extends com.android.volley.toolbox.JsonObjectRequest {
    /**
     * 0 from the GET constructor and 1 from the POST constructor; getHeaders treats any value
     * other than 0 as the POST case.
     */
    public final int variant;
    public final CardFormFragment session;

    public ApiRequest(String str, CardFormFragment cardFormFragment, com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, str, null, listener, errorListener);
        this.variant = 0;
        this.session = cardFormFragment;
    }

    @Override
    public final Map getHeaders() {
        // The map is rebuilt on every call, so generateRequestId runs again each time Volley asks
        // for headers; the POST case also sends the client connector name and version.
        int i = this.variant;
        CardFormFragment cardFormFragment = this.session;
        HashMap hashMap;
        switch (i) {
            case 0:
                hashMap = new HashMap();
                hashMap.put("X-Request-Id", cardFormFragment.generateRequestId());
                return hashMap;
            default:
                hashMap = new HashMap();
                hashMap.put("X-Request-Id", cardFormFragment.generateRequestId());
                hashMap.put("X-Client-Connector-Name", "Android SDK");
                hashMap.put("X-Client-Connector-Version", "1.1.19");
                return hashMap;
        }
    }

    public ApiRequest(org.json.JSONObject body, CardFormFragment cardFormFragment, String str, com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.POST, str, body, listener, errorListener);
        this.variant = 1;
        this.session = cardFormFragment;
    }
}

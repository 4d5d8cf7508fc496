/*
 * Builds a Volley JSON request whose headers depend on which constructor made it. The URL-only
 * constructor makes a GET that sends just the fragment's request id. The body constructor makes a
 * POST that also sends client connector name and version headers. Responses and errors go to the
 * given PaymentCallbacks or error listener.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class HeaderRequest extends com.android.volley.toolbox.JsonObjectRequest {
    // 0: GET request with the request id only, otherwise POST with connector headers
    public final int kind;
    public final BottomSheetGridFragment fragment;

    public HeaderRequest(String url, BottomSheetGridFragment bottomSheetGridFragment, PaymentCallbacks paymentCallbacks, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, null, (com.android.volley.Response.Listener) paymentCallbacks, errorListener);
        this.kind = 0;
        this.fragment = bottomSheetGridFragment;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        int i = this.kind;
        BottomSheetGridFragment bottomSheetGridFragment = this.fragment;
        switch (i) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("X-Request-Id", bottomSheetGridFragment.getRequestId());
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("X-Request-Id", bottomSheetGridFragment.getRequestId());
                hashMap2.put("X-Client-Connector-Name", "Android SDK");
                hashMap2.put("X-Client-Connector-Version", "1.1.19");
                return hashMap2;
        }
    }

    public HeaderRequest(org.json.JSONObject body, BottomSheetGridFragment bottomSheetGridFragment, String url, PaymentCallbacks paymentCallbacks, PaymentCallbacks paymentCallbacks2) {
        // POST with the JSON body; both listeners are PaymentCallbacks.
        super(Request.Method.POST, url, body, (com.android.volley.Response.Listener) paymentCallbacks, paymentCallbacks2);
        this.kind = 1;
        this.fragment = bottomSheetGridFragment;
    }
}

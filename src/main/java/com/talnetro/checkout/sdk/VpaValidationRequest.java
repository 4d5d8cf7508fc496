/*
 * Volley JSON request tied to the bank list sheet, whose constructor fixes both the HTTP method
 * and the header set getHeaders returns. The GET form sends no body, and the POST form sends the
 * given JSON object plus the SDK connector name and version headers. Both forms attach an
 * X-Request-Id from the fragment's generateRequestId.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class VpaValidationRequest extends com.android.volley.toolbox.JsonObjectRequest {
    /**
     * Set to 0 by the GET constructor and 1 by the POST one; getHeaders treats any non-zero value
     * as POST.
     */
    public final int index;
    public final BottomSheetListFragment fragment;

    // request method 0 is GET
    public VpaValidationRequest(String url, BottomSheetListFragment fragment, com.android.volley.Response.Listener respListener, com.android.volley.Response.ErrorListener errListener) {
        super(Request.Method.GET, url, null, respListener, errListener);
        this.index = 0;
        this.fragment = fragment;
    }

    public VpaValidationRequest(org.json.JSONObject requestBody, BottomSheetListFragment fragment, String url, com.android.volley.Response.Listener respListener, com.android.volley.Response.ErrorListener errListener) {
        super(Request.Method.POST, url, requestBody, respListener, errListener);
        this.index = 1;
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        switch (index) {
            case 0:
                Map<String, String> params = new HashMap<>();
                params.put("X-Request-Id", fragment.generateRequestId());
                return params;

            default:
                Map<String, String> map = new HashMap<>();
                map.put("X-Request-Id", fragment.generateRequestId());
                map.put("X-Client-Connector-Name", "Android SDK");
                map.put("X-Client-Connector-Version", "1.1.19");
                return map;
        }
    }
}

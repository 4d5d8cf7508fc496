/*
 * Volley JSON request for the BNPL sheet whose headers always carry an id from
 * bnplBottomSheet.generateRequestId. The GET constructor sets variant 0, which sends only that id;
 * the POST constructor sets variant 1, which also sends the connector name and version.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class RequestIdJsonRequest extends com.android.volley.toolbox.JsonObjectRequest
{
    /**
     * Fixed by the chosen constructor, so only 0 or 1 is ever stored, and any non-zero value takes
     * the default branch.
     */
    public final int variant;
    public final BnplBottomSheet bnplBottomSheet;

    public RequestIdJsonRequest(String paymentUrl, BnplBottomSheet bnplBottomSheet,
                                com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(Request.Method.GET, paymentUrl, null, listener, errorListener);
        this.variant = 0;
        this.bnplBottomSheet = bnplBottomSheet;
    }

    public RequestIdJsonRequest(org.json.JSONObject jsonRequest, BnplBottomSheet bnplBottomSheet, String paymentUrl,
                                com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(Request.Method.POST, paymentUrl, jsonRequest, listener, errorListener);
        this.variant = 1;
        this.bnplBottomSheet = bnplBottomSheet;
    }

    @Override
    public final Map<String, String> getHeaders()
    {
        switch (variant)
        {
            case 0:
            {
                HashMap<String, String> params = new HashMap<>();
                // A new id is generated on every getHeaders call rather than once per request
                // object.
                params.put("X-Request-Id", bnplBottomSheet.generateRequestId());
                return params;
            }
            default:
            {
                HashMap<String, String> params = new HashMap<>();
                params.put("X-Request-Id", bnplBottomSheet.generateRequestId());
                params.put("X-Client-Connector-Name", "Android SDK");
                params.put("X-Client-Connector-Version", "1.1.19");
                return params;
            }
        }
    }

}

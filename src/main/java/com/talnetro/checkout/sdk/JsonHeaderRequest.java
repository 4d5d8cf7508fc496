/*
 * Volley JSON request whose headers depend on a variant number and on ids produced by a
 * CheckoutSheet. The first constructor builds a GET with no body and fixes variant 0; the second
 * builds a POST with the given JSON body and takes the variant from the caller. Each time Volley
 * asks for headers, getHeaders builds a new map and calls appConfig.generateRequestId, so the id
 * is made at send time, not when the object is created.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class JsonHeaderRequest extends com.android.volley.toolbox.JsonObjectRequest
{
    /**
     * Chooses the header set: 0 sends a trace id only, 3 adds a session Authorization header, and
     * 1, 2 or any other value send a request id plus the connector name and version.
     */
    public final int variant;
    public final CheckoutSheet appConfig;

    public JsonHeaderRequest(com.android.volley.Response.ErrorListener errorListener, com.android.volley.Response.Listener listener, CheckoutSheet appConfig, String url)
    {
        // A null body with GET means no payload is sent.
        super(Request.Method.GET, url, null, listener, errorListener);
        this.variant = 0;
        this.appConfig = appConfig;
    }

    public JsonHeaderRequest(org.json.JSONObject jsonRequest, CheckoutSheet appConfig, String url, com.android.volley.Response.Listener listener,
                             com.android.volley.Response.ErrorListener errorListener, int variant)
    {
        // Passing variant 0 here gives a POST that carries only the trace header.
        super(Request.Method.POST, url, jsonRequest, listener, errorListener);
        this.variant = variant;
        this.appConfig = appConfig;
    }

    @Override
    public final Map<String, String> getHeaders()
    {
        switch (variant)
        {
            case 0:
            {
                HashMap<String, String> params = new HashMap<>();
                // Variant 0 names its id header X-Trace-Id, while every other branch uses
                // X-Request-Id.
                params.put("X-Trace-Id", appConfig.generateRequestId());
                return params;
            }
            case 1:
            {
                HashMap<String, String> params = new HashMap<>();
                params.put("X-Request-Id", appConfig.generateRequestId());
                params.put("X-Client-Connector-Name", "Android SDK");
                params.put("X-Client-Connector-Version", "1.1.19");
                return params;
            }
            case 2:
            {
                HashMap<String, String> params = new HashMap<>();
                params.put("X-Request-Id", appConfig.generateRequestId());
                params.put("X-Client-Connector-Name", "Android SDK");
                params.put("X-Client-Connector-Version", "1.1.19");
                return params;
            }
            case 3:
            {
                HashMap<String, String> params = new HashMap<>();
                params.put("X-Request-Id", appConfig.generateRequestId());
                // sessionToken is read when headers are built, so a token set after the request
                // was created is still sent; a null token becomes the text Session null through
                // string concatenation.
                params.put("Authorization", "Session " + appConfig.sessionToken);
                params.put("X-Client-Connector-Name", "Android SDK");
                params.put("X-Client-Connector-Version", "1.1.19");
                return params;
            }
            default:
            {
                HashMap<String, String> params = new HashMap<>();
                params.put("X-Request-Id", appConfig.generateRequestId());
                params.put("X-Client-Connector-Name", "Android SDK");
                params.put("X-Client-Connector-Version", "1.1.19");
                return params;
            }
        }
    }
}

/*
 * Volley GET string request whose only header is a session Authorization value taken from
 * appConfig.sessionToken.
 */
package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;

public final class SessionAuthRequest extends com.android.volley.toolbox.StringRequest
{
    public final AppConfig appConfig;

    public SessionAuthRequest(com.android.volley.Response.ErrorListener errorListener, com.android.volley.Response.Listener listener, AppConfig appConfig, String url)
    {
        super(url, listener, errorListener);
        this.appConfig = appConfig;
    }


    @Override
    public final Map<String, String> getHeaders()
    {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The token is read when headers are requested, and a null token is sent as the text
        // Session null.
        headers.put("Authorization", "Session " + appConfig.sessionToken);
        return headers;
    }
}

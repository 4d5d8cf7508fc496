package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;

public final class SessionAuthRequest extends com.android.volley.toolbox.h
{
    public final AppConfig appConfig;

    public SessionAuthRequest(FormResponseListener errorListener, FormResponseListener listener, AppConfig appConfig, String url)
    {
        super(url, listener, errorListener);
        this.appConfig = appConfig;
    }


    /**
     * Sends only Authorization, built as "Session " plus the token. A null token is concatenated
     * as the text "null".
     */
    @Override
    public final Map<String, String> e()
    {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Session " + appConfig.sessionToken);
        return headers;
    }
}

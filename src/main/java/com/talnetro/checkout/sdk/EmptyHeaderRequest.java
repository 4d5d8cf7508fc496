package com.talnetro.checkout.sdk;

import java.util.HashMap;
import java.util.Map;

public final class EmptyHeaderRequest extends com.android.volley.toolbox.h {
    public final int variant;

    public EmptyHeaderRequest(String url, com.android.volley.m listener, com.android.volley.l errorListener, int variant) {
        super(url, listener, errorListener);
        this.variant = variant;
    }

    @Override
    public final Map<String, String> e() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }
}

// Clarity's R8 asset uploader state, written from its callers: the config whose project the assets belong to, and its network client (only null-checked).
package com.microsoft.clarity.f;

import com.microsoft.clarity.ClarityConfig;

public final class p {
    public final ClarityConfig a;
    public final Object b_2;

    public p(ClarityConfig config, Object client) {
        this.a = config;
        this.b_2 = client;
    }
}

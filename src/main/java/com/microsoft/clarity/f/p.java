// Clarity's R8 asset uploader state, written from its callers: the config whose project the assets belong to, its network client (only null-checked), and the telemetry tracker live-mode errors go to.
package com.microsoft.clarity.f;

import com.microsoft.clarity.ClarityConfig;

public final class p {
    public final ClarityConfig a;
    public final Object b_2;
    public com.microsoft.clarity.e.q c;

    public p(ClarityConfig config, Object client) {
        this.a = config;
        this.b_2 = client;
    }
}

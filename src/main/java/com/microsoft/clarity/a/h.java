// Clarity's R8 holder of its logger, written from its callers.
package com.microsoft.clarity.a;

import com.microsoft.clarity.f.m;

public final class h {
    public static final m a_3 = new m();
}

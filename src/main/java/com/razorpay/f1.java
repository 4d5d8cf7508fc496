// R8 helper of Razorpay's checkout (its crash handler), written from its callers: the handler it replaced, and the ERROR_LOGGED analytics event of a crash trace.
package com.razorpay;

import java.util.Collections;

public final class f1 {
    public final Thread.UncaughtExceptionHandler a;

    public f1(Thread.UncaughtExceptionHandler previous) {
        this.a = previous;
    }

    /** Records trace as Razorpay's ERROR_LOGGED analytics event (property S0). */
    public static void b(String trace) {
        AnalyticsUtil.trackEvent(AnalyticsEvent.ERROR_LOGGED, Collections.singletonMap("S0", (Object) trace));
    }
}

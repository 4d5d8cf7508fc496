// Stand-in for Clarity's event processor (Clarity is not served), written from its caller androidx.activity.d: a queues the events to process, b is the telemetry tracker failures go to.
package com.microsoft.clarity.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.LinkedBlockingQueue;

public class h {
    public final LinkedBlockingQueue<Function0<Unit>> a = new LinkedBlockingQueue<>();
    public com.microsoft.clarity.e.q b;
}

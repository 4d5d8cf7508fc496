package com.microsoft.clarity.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a queued Clarity telemetry task (Clarity is not served): b is told when the task fails. */
public class o {
    public Function1<? super Exception, Unit> b;
}

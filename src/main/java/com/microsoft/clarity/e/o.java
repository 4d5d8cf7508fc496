package com.microsoft.clarity.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for a queued Clarity telemetry task (Clarity is not served): a is its work, b is told when the task fails. */
public class o {
    public Function0<Unit> a;
    public Function1<? super Exception, Unit> b;
}

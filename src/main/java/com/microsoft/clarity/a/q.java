// Stand-in for a Clarity R8 task block (Clarity is not served), written from its caller androidx.activity.d: kind 1 runs a queued telemetry task of a tracker.
package com.microsoft.clarity.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class q implements Function0<Unit> {
    public final int a;
    public final Object b;
    public final Object c;

    public q(int kind, Object target, Object task) {
        this.a = kind;
        this.b = target;
        this.c = task;
    }

    @Override
    public Unit invoke() {
        // kind 1, the only one called: the task taken from the tracker's queue does its work
        ((com.microsoft.clarity.e.o) this.c).a.invoke();
        return Unit.INSTANCE;
    }
}

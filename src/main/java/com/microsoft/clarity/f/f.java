// Stand-in for a Clarity R8 processing block (Clarity is not served), written from its caller androidx.activity.d: kind 0 takes the next event of the processor (kept in event) and processes it.
package com.microsoft.clarity.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class f implements Function0<Unit> {
    public final h a;
    public final Ref.ObjectRef<Object> b;
    public final Ref.ObjectRef<Object> c;
    public final int d;

    public f(h processor, Ref.ObjectRef<Object> errorType, Ref.ObjectRef<Object> event, int kind) {
        this.a = processor;
        this.b = errorType;
        this.c = event;
        this.d = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        try {
            this.c.element = this.a.a.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Unit.INSTANCE;
        }
        ((Function0<Unit>) this.c.element).invoke();
        return Unit.INSTANCE;
    }
}

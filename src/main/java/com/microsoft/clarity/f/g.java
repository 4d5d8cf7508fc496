// Stand-in for a Clarity R8 error block (Clarity is not served), written from its caller androidx.activity.d: reports a failed event to the processor's tracker under the error type set for it.
package com.microsoft.clarity.f;

import com.microsoft.clarity.models.telemetry.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class g implements Function1<Throwable, Unit> {
    public final h a;
    public final Ref.ObjectRef<Object> b;
    public final Ref.ObjectRef<Object> c;

    public g(h processor, Ref.ObjectRef<Object> errorType, Ref.ObjectRef<Object> event) {
        this.a = processor;
        this.b = errorType;
        this.c = event;
    }

    @Override
    public Unit invoke(Throwable error) {
        if (this.a.b != null) {
            this.a.b.c(error instanceof Exception ? (Exception) error : new Exception(error), (ErrorType) this.b.element, null);
        }
        return Unit.INSTANCE;
    }
}

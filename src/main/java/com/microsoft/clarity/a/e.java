// Clarity's R8 error handler of its start-up task, written from its callers: logs the failure.
package com.microsoft.clarity.a;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e implements Function1<Throwable, Unit> {
    public static final e a = new e();

    @Override
    public Unit invoke(Throwable throwable) {
        Log.e("Clarity", "Clarity start-up failed: " + throwable);
        return Unit.INSTANCE;
    }
}

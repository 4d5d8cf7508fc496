package io.ktor.util.pipeline;

import com.microsoft.clarity.callbacks.CompletionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 outline used by Clarity's guarded calls: runs body, hands a failure to onError (and
 * rethrows it when asked), and always runs the finalizer.
 */
public final class j {
    /**
     * c with rethrow left at its default (false); defaults marks the arguments left at their
     * defaults (8: the finalizer, which is then null).
     */
    public static Object a(Function0<?> body, Function1<? super Throwable, Unit> onError, CompletionCallback finalizer, int defaults) {
        return c(body, false, onError, (defaults & 8) != 0 ? null : finalizer);
    }

    public static Object c(Function0<?> body, boolean rethrow, Function1<? super Throwable, Unit> onError, CompletionCallback finalizer) {
        try {
            return body.invoke();
        } catch (Exception e) {
            onError.invoke(e);
            if (rethrow) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            return null;
        } finally {
            if (finalizer != null) {
                finalizer.a();
            }
        }
    }
}

/*
 * Background executor with a fixed pool of four threads made by the kind-0 factory. It also holds
 * a main-thread Handler that b creates lazily under lock and publishes through the volatile
 * handler field.
 */
package androidx.arch.core.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d extends e {
    public final ExecutorService threadPool = Executors.newFixedThreadPool(4, new c(this));

    public final Object lock = new Object();

    public volatile Handler handler;

    public d() {
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        // Before API 28 the async Handler constructor is only reachable via reflection
        try {
            return Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException e) {
            // Any reflection failure ends in a plain, synchronous Handler on the same looper, the
            // same result as the fall-through return below.
            return new Handler(looper);
        }
        return new Handler(looper);
    }
}

/*
 * Shared, lazily created instance that runs tasks on the main thread by posting them to a Handler
 * owned by its d executor, built on first post under that executor's lock.
 */
package androidx.arch.core.executor;

import android.os.Looper;

public final class b extends e {

    public final d taskExecutor;

    public static volatile b instance;

    public static final a serialExecutor = new a(1);

    public b() {
        this.taskExecutor = new d();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see only a fully built
     * instance.
     */
    public static b getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (b.class) {
            if (instance == null) {
                instance = new b();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        d executor = this.taskExecutor;
        if (executor.handler == null) {
            synchronized (executor.lock) {
                if (executor.handler == null) {
                    executor.handler = d.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.handler.post(runnable);
    }
}

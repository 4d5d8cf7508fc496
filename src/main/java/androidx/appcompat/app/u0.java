// R8-merged Runnable (exists nowhere else), written from its caller androidx.activity.d: kind 11 hands a ConstraintTrackingWorker its delegate's result.
package androidx.appcompat.app;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;

public final class u0 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public u0(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    /** Kind 11 (the only one called): the worker's own listener, private to the library, so it is called by reflection. */
    @Override
    public void run() {
        try {
            Method listener = ConstraintTrackingWorker.class.getDeclaredMethod("setupAndRunConstraintTrackingWork$lambda$3",
                    ConstraintTrackingWorker.class, ListenableFuture.class);
            listener.setAccessible(true);
            listener.invoke(null, (ConstraintTrackingWorker) this.b, (ListenableFuture<?>) this.c);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

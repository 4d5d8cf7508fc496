// R8-merged critical section (exists nowhere else), written from its caller androidx.activity.d: kind 15 schedules every active transport context of a datatransport WorkInitializer.
package androidx.camera.camera2.internal.compat.workaround;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.lang.reflect.Method;

public final class a implements SynchronizationGuard.CriticalSection<Object> {
    public final Object a;
    public final int b;

    public a(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    /** Kind 15 (the only one called): the initializer's own section, private to the library, so it is called by reflection. */
    @Override
    public Object execute() {
        try {
            Method section = WorkInitializer.class.getDeclaredMethod("lambda$ensureContextsScheduled$0");
            section.setAccessible(true);
            return section.invoke((WorkInitializer) this.a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

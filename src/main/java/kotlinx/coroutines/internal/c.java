package kotlinx.coroutines.internal;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** R8 short name of the coroutines list node: a is its next-link updater, which the library keeps private. */
public final class c {
    public static final AtomicReferenceFieldUpdater<Object, Object> a = nextUpdater();

    @SuppressWarnings("unchecked")
    private static AtomicReferenceFieldUpdater<Object, Object> nextUpdater() {
        try {
            Field field = ConcurrentLinkedListNode.class.getDeclaredField("_next$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater<Object, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

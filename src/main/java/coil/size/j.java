package coil.size;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * R8 merged lambda (Throwable) -> Unit; kind 3 is a channel's receive-cancellation handler: a
 * received element b that could not be delivered goes to the channel c's onUndeliveredElement,
 * in the context of the select d (the empty context when d is null).
 */
public final class j implements Function1<Throwable, Unit> {
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public j(Object b, Object c, Object d, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Throwable cause) {
        Object noReceiveResult;
        try {
            // BufferedChannelKt.NO_RECEIVE_RESULT is private, so it is read by reflection.
            java.lang.reflect.Field field = Class.forName("kotlinx.coroutines.channels.BufferedChannelKt").getDeclaredField("NO_RECEIVE_RESULT");
            field.setAccessible(true);
            noReceiveResult = field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (b != noReceiveResult) {
            Function1<Object, Unit> onUndelivered = ((BufferedChannel<Object>) c).onUndeliveredElement;
            CoroutineContext context = d != null ? ((SelectInstance<?>) d).getContext() : EmptyCoroutineContext.INSTANCE;
            kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, b, context);
        }
        return Unit.INSTANCE;
    }
}

package androidx.appcompat.widget;

/** R8 interface that exists nowhere (no appcompat class): androidx.work.impl.model.f names it, and no member of it is called. */
public interface a4 {
}

package androidx.core.content.res;

/** R8 class that exists nowhere (no androidx.core class): androidx.work.impl.model.f only keeps one as its tag-6 source. */
public class n {
}

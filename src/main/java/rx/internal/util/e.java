// RxJava 1.x's ring-buffer queue pool (gone from the served rxjava), R8 name, written from its callers: f = 0 pools SPSC queues, else SPMC.
package rx.internal.util;

public class e extends b {
    public int f;
}

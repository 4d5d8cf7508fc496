// RxJava 1.x's object pool (gone from the served rxjava), R8 name, written from its callers: pool a kept between b_2 (min) and c (max) entries.
package rx.internal.util;

import java.util.Queue;

public abstract class b {
    public Queue a;
    public int b_2;
    public int c;
}

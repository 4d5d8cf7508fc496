package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.List;

/** R8 helper: an entry of a grouped linked map: a = key, b = its values, c = next entry, d = previous entry (a new entry links to itself). */
public class e {
    public final Object a;
    public List<Object> b;
    public e c;
    public e d;

    public e(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}

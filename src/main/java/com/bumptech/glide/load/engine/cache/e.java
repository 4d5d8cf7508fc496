package com.bumptech.glide.load.engine.cache;

/** R8 class that exists nowhere (no Glide class): built for androidx.work.impl.model.f's tag 18, bound to its owner a. */
public class e {
    public final Object a;

    public e(Object owner) {
        this.a = owner;
    }
}

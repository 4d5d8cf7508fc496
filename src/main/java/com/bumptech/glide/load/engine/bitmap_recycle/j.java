package com.bumptech.glide.load.engine.bitmap_recycle;

/** R8 helper: a pooled key; a() hands it back to its pool. */
public interface j {
    void a();
}

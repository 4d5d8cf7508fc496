package com.google.mlkit.vision.common.internal;

import java.util.HashMap;
import java.util.Map;

/** R8 helper (kind 1): the model-loader cache of a Glide loader registry, b_2 = the loaders cached by model class. */
public final class d {
    public final int a_3;
    public final Map<Object, Object> b_2 = new HashMap<>();

    public d(int kind) {
        this.a_3 = kind;
    }
}

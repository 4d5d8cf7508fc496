package com.talnetro.checkout.sdk;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Function1; kind 4 = RecommendedAdapter's selected
 * position (the function redraws the list).
 */
public final class ValueObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public ValueObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}

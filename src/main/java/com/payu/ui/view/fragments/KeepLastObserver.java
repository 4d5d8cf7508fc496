// Stand-in for the PayU observers (not in the tree) of a screen's LiveData: the kind picks the view it updates; those
// views are not in the tree, so it keeps the last value given. The R8-named observers (i, m, q, d0, otpassist.m) are this.
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public class KeepLastObserver implements Observer<Object> {
    public final Object host;
    public final int kind;
    public Object value;

    public KeepLastObserver(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.value = value;
    }
}

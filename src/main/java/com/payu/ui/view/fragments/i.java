// Stand-in for a PayU observer (not in the tree) of k's LiveData: the kind picks the view it updates; those views are not in the tree, so it keeps the last value given.
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class i implements Observer<Object> {
    public final k host;
    public final int kind;
    public Object value;

    public i(k host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.value = value;
    }
}

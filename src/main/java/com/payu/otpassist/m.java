// Stand-in for a PayU observer (not in the tree) of o's LiveData: the kind picks the view it updates; those views are not in the tree, so it keeps the last value given.
package com.payu.otpassist;

import androidx.lifecycle.Observer;

public final class m implements Observer<Object> {
    public final o host;
    public final int kind;
    public Object value;

    public m(o host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.value = value;
    }
}

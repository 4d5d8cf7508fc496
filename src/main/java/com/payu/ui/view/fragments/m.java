// Stand-in for a PayU observer (not in the tree) of o's LiveData: see KeepLastObserver.
package com.payu.ui.view.fragments;

public final class m extends KeepLastObserver {
    public m(o host, int kind) {
        super(host, kind);
    }
}

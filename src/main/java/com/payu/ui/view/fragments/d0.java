// Stand-in for a PayU observer (not in the tree) of f0's LiveData: see KeepLastObserver.
package com.payu.ui.view.fragments;

public final class d0 extends KeepLastObserver {
    public d0(f0 host, int kind) {
        super(host, kind);
    }
}

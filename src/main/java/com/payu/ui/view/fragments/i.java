// Stand-in for a PayU observer (not in the tree) of k's LiveData: see KeepLastObserver.
package com.payu.ui.view.fragments;

public final class i extends KeepLastObserver {
    public i(k host, int kind) {
        super(host, kind);
    }
}

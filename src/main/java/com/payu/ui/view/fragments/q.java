// Stand-in for a PayU observer (not in the tree) of s's LiveData: see KeepLastObserver.
package com.payu.ui.view.fragments;

public final class q extends KeepLastObserver {
    public q(s host, int kind) {
        super(host, kind);
    }
}

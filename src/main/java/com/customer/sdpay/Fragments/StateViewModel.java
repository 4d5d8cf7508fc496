package com.customer.sdpay.Fragments;

import android.app.Application;

import java.util.Collections;
import java.util.HashSet;

/**
 * Holds four observable values with defaults: active true, an empty synchronized set, enabled
 * false and count 0.
 */
public final class StateViewModel extends androidx.lifecycle.a {

    public final androidx.lifecycle.e0 activeState = new androidx.lifecycle.e0();

    public final androidx.lifecycle.e0 selectedSet;

    public final androidx.lifecycle.e0 enabledState;

    public final androidx.lifecycle.e0 countState;

    public StateViewModel(Application application) {
        activeState.setValue(Boolean.TRUE);
        selectedSet = new androidx.lifecycle.e0();
        // Single add and remove calls are synchronized; iterating the set still needs a manual
        // lock on it.
        selectedSet.setValue(Collections.synchronizedSet(new HashSet<>()));
        enabledState = new androidx.lifecycle.e0();
        enabledState.setValue(Boolean.FALSE);
        countState = new androidx.lifecycle.e0();
        countState.setValue(0);
    }

    public final boolean isEnabled() {
        // Unboxing throws NullPointerException if enabledState is ever set to null.
        return (Boolean) enabledState.getValue();
    }

}

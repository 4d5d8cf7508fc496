/*
 * Keeps screen state in LiveData. It starts active and not enabled, with an empty synchronized set
 * and a count of zero. isActive and isEnabled read the two flags.
 */
package com.customer.sdpay.Fragments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.HashSet;

public final class StateViewModel extends AndroidViewModel {

    public final MutableLiveData activeState = new MutableLiveData();

    public final MutableLiveData selectedSet;

    public final MutableLiveData enabledState;

    public final MutableLiveData countState;

    public StateViewModel(Application application) {
        super(application);
        activeState.setValue(Boolean.TRUE);
        selectedSet = new MutableLiveData();
        // Each single call on the set is synchronized, but iterating over it still needs a lock on
        // the set.
        selectedSet.setValue(Collections.synchronizedSet(new HashSet<>()));
        enabledState = new MutableLiveData();
        enabledState.setValue(Boolean.FALSE);
        countState = new MutableLiveData();
        countState.setValue(0);
    }

    /**
     * Unboxes the stored value, so a null placed in activeState makes this throw
     * NullPointerException.
     */
    public final boolean isActive() {
        return (Boolean) activeState.getValue();
    }

    public final boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }

}

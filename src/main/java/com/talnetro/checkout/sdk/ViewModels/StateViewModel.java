package com.talnetro.checkout.sdk.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;
import java.util.Set;

/**
 * Shared screen state: the checkout sheets' close / cancel / loader flags, and for the scan
 * screens the set of result handlers, whether the scanner model is active, enabled, and a count.
 */
public class StateViewModel extends AndroidViewModel {
    /** A sheet asks its host to close. */
    public final MutableLiveData<Boolean> closeRequested = new MutableLiveData<>(Boolean.FALSE);
    /** The user confirmed cancelling the payment. */
    public final MutableLiveData<Boolean> cancelConfirmed = new MutableLiveData<>(Boolean.FALSE);
    /** Whether the full screen loader is shown. */
    public final MutableLiveData<Boolean> loaderVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Set<Object>> selectedSet = new MutableLiveData<>(new HashSet<>());
    public final MutableLiveData<Boolean> activeState = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> enabledState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Integer> countState = new MutableLiveData<>(0);

    public StateViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isActive() {
        return Boolean.TRUE.equals(activeState.getValue());
    }
}

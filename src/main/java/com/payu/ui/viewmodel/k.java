package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Stand-in: PayU checkout sheet's view model; C() publishes a click on the sheet's action to the screen observing a. */
public class k extends ViewModel {
    public final MutableLiveData<Boolean> a = new MutableLiveData<>();

    public void C() {
        a.setValue(Boolean.TRUE);
    }
}

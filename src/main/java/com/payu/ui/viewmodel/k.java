// Stand-in for the PayU checkout's OTP entry view model, named by its callers' short name (not in the first commit).
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** OTP entry of the checkout: H is set on every edit, E while the OTP has its full length. */
public class k extends ViewModel {
    public final MutableLiveData<Boolean> H = new MutableLiveData<>();
    public final MutableLiveData<Boolean> E = new MutableLiveData<>();
}

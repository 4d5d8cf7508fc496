// Stand-in for the PayU checkout's card entry view model with the Bajaj EMI card field (not in the first commit; a billing service).
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * Card entry that also takes a Bajaj EMI card number: the number's check result, the server's
 * validation of it and the other input checked with it (currentInput).
 */
public class BajajCardViewModel extends CardViewModel {
    public final MutableLiveData<Boolean> isBajajCardValidated = new MutableLiveData<>();
    public boolean isBajajCardNumberValid;
    public String currentInput = "";

    public BajajCardViewModel(@NonNull Application application) {
        super(application);
    }

    /** Pay is possible once the Bajaj card number is valid and the other input is there. */
    public void validateInput(String input) {
        proceedEnabled.setValue(isBajajCardNumberValid && input != null);
    }
}

/*
 * One keyboard-action listener serves several input screens, and the mode given at construction
 * picks which fragment type the target is cast to. Mode 0 hides the keyboard and masks the account
 * number field. Modes 1 and 2 check for a 10-digit mobile number before starting a lookup. Mode 3
 * only reports whether it consumed the action. The returned boolean tells the TextView whether the
 * action was handled, and returning false lets the default IME behaviour run.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * This must match the target's type, because a wrong pairing fails with ClassCastException at
     * the cast in onEditorAction.
     */
    public final int mode;
    public final Object target;

    public EditorActionHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // mode selects the screen this listener serves; target is that screen (the 3DS SDK mode that
    // R8 merged in here is kept in ChallengeNativeListener)
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // This is the value returned to the framework. Each case clears it when it does not act on
        // the action.
        boolean setVisible = true;
        Activity activity;
        InputMethodManager inputMethodManager;
        // Any mode outside 0–3 matches no case and returns true, consuming every action.
        switch (mode) {
            case 0:
                // Search, Done and Next all count, so leaving the field by any of these masks it.
                if (!(actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT)) {
                    setVisible = false;
                }
                if (setVisible) {
                    BankDetailsFragment fragment = (BankDetailsFragment) target;
                    EditText edittext = fragment.accountNumberInput;
                    activity = fragment.getActivity();
                    // The keyboard is hidden only while some view in the activity holds focus, but
                    // the input type below changes either way.
                    if (activity.getCurrentFocus() != null) {
                        inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        edittext.clearFocus();
                        inputMethodManager.hideSoftInputFromWindow(edittext.getApplicationWindowToken(), 0);
                        inputMethodManager.hideSoftInputFromInputMethod(edittext.getApplicationWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                    // A numeric password variation shows the digits as dots once this type is
                    // applied.
                    fragment.accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
                break;
            case 1:
                if (actionId == EditorInfo.IME_ACTION_DONE && v.getText().toString().length() > 0) {
                    SdToSdFragment fragment = (SdToSdFragment) target;
                    // The number must be exactly 10 characters with no '*', so a masked value such
                    // as 98******10 gets an error instead of a lookup.
                    if (fragment.mobileVerificationInput.getText().toString().length() == 10 && !fragment.mobileVerificationInput.getText().toString().contains("*")) {
                        fragment.loadCustomerByMobile(fragment.mobileVerificationInput.getText().toString());
                    } else {
                        fragment.mobileVerificationInput.setError("Invalid Mob No");
                    }
                } else {
                    setVisible = false;
                }
                break;
            case 2:
                // This is the same check as mode 1, but a valid number goes to loadBusDetails on
                // the transfer screen.
                if (actionId == EditorInfo.IME_ACTION_DONE && v.getText().toString().length() > 0) {
                    TransferFragment fragment = (TransferFragment) target;
                    if (fragment.edtMobVer.getText().toString().length() == 10 && !fragment.edtMobVer.getText().toString().contains("*")) {
                        fragment.loadBusDetails(fragment.edtMobVer.getText().toString());
                    } else {
                        fragment.edtMobVer.setError("Invalid Mob No");
                    }
                } else {
                    setVisible = false;
                }
                break;
            case 3:
                // Mode 3 takes no action; it only consumes Done when the field has text.
                if (!(actionId == EditorInfo.IME_ACTION_DONE && v.getText().toString().length() > 0)) {
                    setVisible = false;
                }
                break;
        }
        return setVisible;
    }
}

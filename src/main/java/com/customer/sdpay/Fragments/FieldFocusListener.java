/*
 * Reacts to focus changes on input fields in several fragments, picking the field by the action
 * code given at construction and casting owner to the fragment type that code expects. Codes 0, 2
 * and 3 show an account number as plain digits while it has focus and mask it as number-password
 * input once focus leaves. Code 1 logs the focus state and hides the keyboard on focus loss. Any
 * other code opens a date picker on focus gain. An owner of the wrong type for its code fails the
 * cast with ClassCastException.
 */
package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.customer.sdpay.Utils.AppUtils;

import java.util.Calendar;
import java.util.TimeZone;
import android.text.InputType;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final Fragment owner;

    @Override
    public final void onFocusChange(View view, boolean z) {
        int ID = this.action;
        Fragment owner = this.owner;
        // Each case returns at once, so no case falls into the next one.
        switch (ID) {
            case 0:
                if (z) {
                    ((BankPayFragment) owner).accountNoInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    return;
                } else {
                    ((BankPayFragment) owner).accountNoInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    return;
                }
            case 1:
                AddBalanceFragment addBalanceFragment = (AddBalanceFragment) owner;
                Log.e("focus", String.valueOf(z));
                // Gaining focus does nothing beyond the log line; only losing focus hides the
                // keyboard.
                if (!z) {
                    AppUtils.hideKeyboard(addBalanceFragment.getActivity());
                    return;
                }
                return;
            case 2:
                if (z) {
                    ((CardRegistrationFragment2) owner).binding.accountNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                    return;
                } else {
                    ((CardRegistrationFragment2) owner).binding.accountNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    return;
                }
            case 3:
                BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) owner;
                if (z) {
                    bankDetailsFragment.accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    return;
                } else {
                    bankDetailsFragment.accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    return;
                }
            default:
                UtilityBillFragment utilityBillFragment = (UtilityBillFragment) owner;
                // Date picker limited to today or earlier
                if (z) {
                    // The default zone is used so the picker opens on the user's local calendar
                    // day, not on a UTC date.
                    Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                    // MONTH is zero-based, as the picker wants, so the picker opens on today. It opens
                    // again on every focus gain.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(utilityBillFragment.getContext(), new DatePickedListener(this), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                    // The cap is read from the clock when the dialog is built, so any date after
                    // that instant cannot be picked.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                    return;
                }
                return;
        }
    }

    public FieldFocusListener(Fragment fragment, int id) {
        this.action = id;
        this.owner = fragment;
    }
}

/*
 * Handles clicks on a BankDetailsFragment's bank form, with the action picked by an integer mode
 * fixed at construction. Mode 0 closes the fragment's OTP dialog. Mode 1 checks the form one field
 * at a time and, once every check passes, either starts OTP verification or submits the details,
 * based on the fragment's editing flag and update reason. Checking stops at the first field that
 * fails. That field gets an error message and a red background on its parent LinearLayout, so each
 * click flags at most one field.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;

public final class BankTransferClickListener implements View.OnClickListener {

    public final BankDetailsFragment fragment;
    /**
     * Picks the action in onClick: 0 dismisses the OTP dialog, 1 runs the form checks, and any
     * other value does nothing.
     */
    public final int mode;

    public BankTransferClickListener(BankDetailsFragment fragment, int _mode) {
        this.mode = _mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.otpDialog.dismiss();
                return;
            case 1:
                BankDetailsFragment bankDetailsFragment = this.fragment;
                String string = bankDetailsFragment.getActivity().getString(R.string.txt_reqfield);
                // Checks run in this order: bank name, account number, confirmation, match, IFSC,
                // account name, name length, PAN. Each checked field's parent must be a
                // LinearLayout, or the cast throws ClassCastException.
                boolean y = android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.bankNameInput);
                int i = R.drawable.edt_bck_red;
                if (y) {
                    bankDetailsFragment.bankNameInput.setError(string);
                    ((LinearLayout) bankDetailsFragment.bankNameInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                } else if (android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.accountNumberInput)) {
                    bankDetailsFragment.accountNumberInput.setError(string);
                    ((LinearLayout) bankDetailsFragment.accountNumberInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                } else if (android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.accountNumberConfirmInput)) {
                    bankDetailsFragment.accountNumberConfirmInput.setError(string);
                    ((LinearLayout) bankDetailsFragment.accountNumberConfirmInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                } else {
                    // The comparison is exact string equality, so "1234 " and "1234" count as
                    // different. The mismatch error goes on the first account-number field, not on
                    // the confirmation field.
                    if (!bankDetailsFragment.accountNumberInput.getText().toString().equals(bankDetailsFragment.accountNumberConfirmInput.getText().toString())) {
                        String obj = bankDetailsFragment.accountNumberInput.getText().toString();
                        String obj2 = bankDetailsFragment.accountNumberConfirmInput.getText().toString();
                        bankDetailsFragment.accountNumberInput.setError("Both Bank Account Numbers Do Not Match");
                        ((LinearLayout) bankDetailsFragment.accountNumberInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                    } else if (android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.ifscInput)) {
                        bankDetailsFragment.ifscInput.setError(string);
                        ((LinearLayout) bankDetailsFragment.ifscInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                    } else if (android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.accountNameInput)) {
                        bankDetailsFragment.accountNameInput.setError(string);
                        ((LinearLayout) bankDetailsFragment.accountNameInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                    } else if (android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.accountNameInput) || bankDetailsFragment.accountNameInput.getText().toString().length() < 2) {
                        bankDetailsFragment.accountNameInput.setError("Account Name size must be 2 to 25");
                        ((LinearLayout) bankDetailsFragment.accountNameInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                    } else if (!android.support.v4.media.AppHelpers.isBlank(bankDetailsFragment.panInput)) {
                        // When not editing, verifyOtp runs before the OTP dialog opens. When
                        // editing, a non-empty updateReason submits the details directly, and an
                        // empty one opens the OTP dialog without calling verifyOtp.
                        if (!bankDetailsFragment.editing) {
                            bankDetailsFragment.verifyOtp();
                            bankDetailsFragment.showOtpDialog();
                            return;
                        } else if (!bankDetailsFragment.editing || !TextUtils.isEmpty(bankDetailsFragment.updateReason)) {
                            bankDetailsFragment.submitBankDetail();
                            return;
                        } else {
                            bankDetailsFragment.showOtpDialog();
                            return;
                        }
                    } else {
                        bankDetailsFragment.panInput.setError(string);
                        ((LinearLayout) bankDetailsFragment.panInput.getParent()).setBackground(ContextCompat.getDrawable(bankDetailsFragment.getActivity(), i));
                    }
                }
                return;
            default:
                return;
        }
    }
}

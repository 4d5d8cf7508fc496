/*
 * Handles a click on the bank account form of CardRegistrationFragment2, either forwarding
 * straight to the fragment's submitCardDetails or first checking the entered bank details. The
 * checking path runs a fixed chain: network availability, then the fragment's own validateRequired
 * and validateAccountNumber checks, then a match of the account number against its confirmation,
 * then an IFSC pattern and a required bank name. A failed step marks the field with an error text,
 * swaps its parent LinearLayout's background to edt_bck_red and ends the chain. Holder name,
 * account number, IFSC and bank name are written to AppPrefs and the fragment is asked to submit
 * only when every step passes.
 */
package com.customer.sdpay.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.regex.Pattern;

/**
 * One instance serves one button, and mode is fixed at construction, so every click on that button
 * takes the same branch.
 */
public final class AccountFormClickListener implements View.OnClickListener {
    // 0: submit directly, otherwise: validate bank details first
    public final int mode;

    /**
     * Supplies every field read here through its binding, as well as the validators and the submit
     * method called on success.
     */
    public final CardRegistrationFragment2 fragment;

    public AccountFormClickListener(CardRegistrationFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 skips all checks, so submitCardDetails then runs with whatever the form holds.
        switch (mode) {
            case 0 -> fragment.submitCardDetails();
            default -> {
                // Without a network the click does nothing, and no message is shown from here. The
                // three nested checks must all return true to reach the matching step, and each
                // one receives the field's text together with the field itself.
                if (AppUtils.isNetworkAvailable(fragment.getContext()))
                    if (fragment.validateRequired(fragment.binding.accountHolderName.getText().toString().toString(), fragment.binding.accountHolderName))
                        if (fragment.validateAccountNumber(fragment.binding.accountNumber.getText().toString(), fragment.binding.accountNumber))
                            if (fragment.validateAccountNumber(fragment.binding.confirmAccountNumber.getText().toString(), fragment.binding.confirmAccountNumber)) {
                                // acc1 is the raw field text while acc2 is read through
                                // UiHelpers.trimmedText; the comparison below trims both anyway,
                                // so surrounding spaces never cause a mismatch.
                                String acc1 = fragment.binding.accountNumber.getText().toString();
                                String acc2 = androidx.core.widget.UiHelpers.trimmedText(fragment.binding.confirmAccountNumber);
                                EditText accountNo = fragment.binding.accountNumber;
                                EditText confirmNumberEdit = fragment.binding.confirmAccountNumber;
                                // Records whether any matching branch failed; only a false value
                                // lets the IFSC step run.
                                boolean cancel = false;
                                String requiredField = fragment.getString(R.string.txt_reqfield);
                                // The empty checks run in order, so only the first empty field
                                // gets the required-field error on a given click.
                                if (acc1.isEmpty()) {
                                    accountNo.setError(requiredField);
                                    // The cast requires each input's direct parent in the layout
                                    // to be a LinearLayout; any other parent type throws
                                    // ClassCastException here.
                                    LinearLayout linearLayout = (LinearLayout) accountNo.getParent();
                                    linearLayout.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                                    cancel = true;
                                } else if (acc2.isEmpty()) {
                                    confirmNumberEdit.setError(requiredField);
                                    LinearLayout linearLayout = (LinearLayout) confirmNumberEdit.getParent();
                                    linearLayout.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                                    cancel = true;
                                } else if (!acc1.trim().equalsIgnoreCase(acc2.trim())) {
                                    ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(fragment.getContext(), "Account Number & Confirm Account Number Not Match");
                                    confirmNumberEdit.setError("Account Number & Confirm Account Number Not Match");
                                    accountNo.setError("Account Number & Confirm Account Number Not Match");
                                    LinearLayout linearLayout2 = (LinearLayout) confirmNumberEdit.getParent();
                                    LinearLayout linearLayout1 = (LinearLayout) accountNo.getParent();
                                    linearLayout2.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                                    linearLayout1.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                                    cancel = true;
                                } else if (acc1.trim().equalsIgnoreCase(acc2.trim())) {
                                    // On a match, errors left by an earlier failed click are
                                    // cleared and both backgrounds reset to edt_bck.
                                    accountNo.setError(null);
                                    ((LinearLayout) accountNo.getParent()).setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck));
                                    confirmNumberEdit.setError(null);
                                    ((LinearLayout) confirmNumberEdit.getParent()).setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck));
                                } else {
                                    cancel = true;
                                }
                                if (!cancel) {
                                    // acc1 is reused from here on to hold the IFSC text.
                                    acc1 = fragment.binding.ifscCode.getText().toString();
                                    EditText ifsc = fragment.binding.ifscCode;
                                    // The pattern needs exactly eleven characters: four letters, a
                                    // literal zero, then six letters or digits, with case ignored.
                                    // "abcd0x1y2z3" matches, while "ABCD1234567" fails because its
                                    // fifth character is not zero.
                                    boolean status = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$", Pattern.CASE_INSENSITIVE).matcher(acc1).matches();
                                    if (!status) {
                                        ifsc.setError("Not Valid Ifsc Code");
                                        LinearLayout linearLayout = (LinearLayout) ifsc.getParent();
                                        linearLayout.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck_red));
                                    } else {
                                        ifsc.setError(null);
                                        LinearLayout linearLayout = (LinearLayout) ifsc.getParent();
                                        linearLayout.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.edt_bck));
                                    }

                                    // The bank name is checked only after the IFSC passes, so an
                                    // invalid IFSC hides any bank name error on the same click.
                                    if (status) {
                                        if (fragment.validateRequired(fragment.binding.bankName.getText().toString(), fragment.binding.bankName)) {
                                            // The four values are stored under fixed keys before
                                            // submitCardDetails is called; if the bank name check
                                            // fails, nothing is stored.
                                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "CAcName", fragment.binding.accountHolderName.getText().toString());
                                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "CAccountNumber", fragment.binding.accountNumber.getText().toString());
                                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "CIFSCCode", fragment.binding.ifscCode.getText().toString());
                                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(fragment.getContext(), "CBankName", fragment.binding.bankName.getText().toString());
                                            fragment.submitCardDetails();
                                        }
                                    }
                                }
                            }
            }
        }
    }

}

/*
 * Click handler for the transfer screen, chosen by action. Action 0 checks a typed mobile number
 * and loads business details, action 1 restarts the code scanner preview, and any other action
 * validates and submits a transfer. On submit, selectedTab decides where the recipient number
 * comes from. Both tabs then check the bank account and amount fields and compare the amount with
 * the balance shown in tvTotalValue. A larger amount stores the shortfall in amount and calls
 * launchPhonePe; otherwise launchMpinSetup runs.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final TransferFragment fragment;

    public TransferClickListener(TransferFragment transferFragment, int i) {
        this.action = i;
        this.fragment = transferFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TransferFragment transferFragment = this.fragment;
        switch (i) {
            case 0:
                // A valid entry has exactly 10 characters and no '*'. A masked number is rejected,
                // and the characters are not checked to be digits.
                if (transferFragment.edtMobVer.getText().toString().length() != 10 || transferFragment.edtMobVer.getText().toString().contains("*")) {
                    transferFragment.edtMobVer.setError("Invalid Mob No");
                    return;
                } else {
                    transferFragment.loadBusDetails(transferFragment.edtMobVer.getText().toString());
                    return;
                }
            case 1:
                // Restarts the scanner preview without changing any field.
                transferFragment.codeScannerController.startPreview();
                return;
            default:
                // This single required-field message is reused for each blank field below.
                String string = transferFragment.getString(R.string.txt_reqfield);
                // Only 0 and 1 are handled; any other tab value shows the "select a method" alert.
                int i2 = transferFragment.selectedTab;
                if (i2 == 1) {
                    // Tab 1 needs mobileNo to be set already; an empty value means no QR code was
                    // scanned and triggers the alert below.
                    if (!transferFragment.mobileNo.equals("")) {
                        if (android.support.v4.media.AppHelpers.isBlank(transferFragment.edtBankAcNo)) {
                            transferFragment.edtBankAcNo.setError("Please Enter Correct Mobile Number Assosciated with Business Name");
                            ((LinearLayout) transferFragment.edtBankAcNo.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                            return;
                        } else if (android.support.v4.media.AppHelpers.isBlank(transferFragment.edtPv)) {
                            transferFragment.edtPv.setError(string);
                            ((LinearLayout) transferFragment.edtPv.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                            return;
                        } else if (!AppUtils.isNumber(transferFragment.edtPv.getText().toString())) {
                            transferFragment.edtPv.setError("Invalid Amount");
                            ((LinearLayout) transferFragment.edtPv.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                            return;
                        } else if (Double.parseDouble(transferFragment.edtPv.getText().toString()) > Double.parseDouble(transferFragment.tvTotalValue.getText().toString())) {
                            // The shortfall is stored as a string, for example an amount of 500
                            // against a balance of 320.5 gives "179.5", and 500 against 300 gives
                            // "200.0".
                            transferFragment.amount = String.valueOf(Double.parseDouble(transferFragment.edtPv.getText().toString()) - Double.parseDouble(transferFragment.tvTotalValue.getText().toString()));
                            transferFragment.launchPhonePe();
                            return;
                        } else {
                            // An amount equal to or below the balance goes here, and amount keeps
                            // whatever value it had before.
                            transferFragment.launchMpinSetup();
                            return;
                        }
                    }
                    AppUtils.showAlert("No QR Code", "Please Scan QR  Code to Proceed", transferFragment.getActivity(), null);
                    return;
                } else if (i2 == 0) {
                    // A '*' means the field shows a masked number, so the real number is taken
                    // from initialInput instead.
                    if (!transferFragment.edtMobVer.getText().toString().contains("*")) {
                        transferFragment.mobileNo = transferFragment.edtMobVer.getText().toString();
                    } else {
                        transferFragment.mobileNo = transferFragment.initialInput;
                    }
                    // isEmpty covers both null and "", for example when initialInput was never
                    // set.
                    if (TextUtils.isEmpty(transferFragment.mobileNo)) {
                        transferFragment.edtMobVer.setError(string);
                        ((LinearLayout) transferFragment.edtMobVer.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                        return;
                    } else if (android.support.v4.media.AppHelpers.isBlank(transferFragment.edtBankAcNo)) {
                        transferFragment.edtBankAcNo.setError(string);
                        ((LinearLayout) transferFragment.edtBankAcNo.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                        return;
                    } else if (android.support.v4.media.AppHelpers.isBlank(transferFragment.edtPv)) {
                        transferFragment.edtPv.setError(string);
                        ((LinearLayout) transferFragment.edtPv.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                        return;
                    } else if (!AppUtils.isNumber(transferFragment.edtPv.getText().toString())) {
                        transferFragment.edtPv.setError("Invalid Amount");
                        ((LinearLayout) transferFragment.edtPv.getParent()).setBackground(ContextCompat.getDrawable(transferFragment.getActivity(), R.drawable.edt_bck_red));
                        return;
                    } else if (Double.parseDouble(transferFragment.edtPv.getText().toString()) > Double.parseDouble(transferFragment.tvTotalValue.getText().toString())) {
                        transferFragment.amount = String.valueOf(Double.parseDouble(transferFragment.edtPv.getText().toString()) - Double.parseDouble(transferFragment.tvTotalValue.getText().toString()));
                        transferFragment.launchPhonePe();
                        return;
                    } else {
                        transferFragment.launchMpinSetup();
                        return;
                    }
                } else {
                    // Reached for any selectedTab other than 0 or 1.
                    AppUtils.showAlert("Invalid Selection", "Please Select a Method to Transfer", transferFragment.getActivity(), null);
                    return;
                }
        }
    }
}

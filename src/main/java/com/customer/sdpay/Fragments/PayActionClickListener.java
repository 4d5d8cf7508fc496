/*
 * Routes clicks on KycFragment controls by action code: 0 closes the OTP dialog, 1 shows steps for
 * fixing Aadhaar verification, 2 submits an Aadhaar number and any other code submits a PAN. Both
 * submit paths share one shape. Empty input marks the field with an error and turns its parent
 * LinearLayout red. Input containing XXXX validates and submits the number the fragment already
 * holds. Any other input is validated as typed and then submitted. Validation and submission are
 * done by KycFragment's own methods, and each input's parent must be a LinearLayout or the cast
 * throws.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;

public final class PayActionClickListener implements View.OnClickListener {
    public final int action;
    public final KycFragment owner;

    @Override
    public final void onClick(View view) {
        int ID = this.action;
        KycFragment owner = this.owner;
        switch (ID) {
            case 0:
                owner.otpDialog.dismiss();
                return;
            case 1:
                // requireContext throws if the fragment is no longer attached, so the dialog is
                // only built while a context exists.
                Context context = owner.requireContext();
                // In the legacy HTML mode each paragraph tag becomes a separate block.
                // The OK button has a null listener, so pressing it only closes the dialog.
                new AlertDialog.Builder(context).setTitle("Alert").setMessage(Html.fromHtml("<p><b>1.Verify Mobile Number Linked with Aadhaar :</b> Ensure that your mobile number is linked to your Aadhaar card. If your mobile number is not linked, please visit the nearest Aadhaar center to update your details.</p>\n<p><b>2. Keep Your Linked Mobile Number Handy: </b>If your mobile number is already linked with Aadhaar, ensure you have the phone with you. The Aadhaar portal will send an OTP to this number during the verification process.</p>\n<p><b>3. Unlock Your Aadhaar:</b> Visit the official Aadhaar portal and ensure that your Aadhaar card is unlocked. This is necessary for the verification process to proceed.</p>\n<p><b>4. Retry Verification: </b>After verifying and unlocking your Aadhaar, please attempt the KYC verification process again.</p>", Html.FROM_HTML_MODE_LEGACY)).setPositiveButton(android.R.string.ok, null).show();
                return;
            case 2:
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty.
                if (!TextUtils.isEmpty(owner.binding.aadharInput.getText().toString().trim())) {
                    // A masked number means the stored Aadhaar number is reused
                    if (owner.binding.aadharInput.getText().toString().trim().contains("XXXX")) {
                        // The stored number is validated, but any error is shown on the visible
                        // field, which holds only the masked text.
                        if (owner.validateAadhar(owner.aadharNumber, owner.binding.aadharInput)) {
                            owner.submitAadhar(owner.aadharNumber);
                            return;
                        }
                        return;
                    } else if (owner.validateAadhar(androidx.core.widget.UiHelpers.trimmedText(owner.binding.aadharInput), owner.binding.aadharInput)) {
                        // The typed number is stored before submitting, so a later masked entry on
                        // this screen reuses it.
                        owner.aadharNumber = androidx.core.widget.UiHelpers.trimmedText(owner.binding.aadharInput);
                        // The text is read from the field again and trimmed, giving the same value
                        // that was just stored.
                        owner.submitAadhar(owner.binding.aadharInput.getText().toString().trim());
                        return;
                    } else {
                        return;
                    }
                } else {
                    // The red background is set here and is not reset anywhere in this method.
                    owner.binding.aadharInput.setError("Please Enter Valid Aadhar Card Number");
                    ((LinearLayout) owner.binding.aadharInput.getParent()).setBackground(ContextCompat.getDrawable(owner.getContext(), R.drawable.edt_bck_red));
                    return;
                }
            default:
                if (!TextUtils.isEmpty(owner.binding.panInput.getText().toString().trim())) {
                    // A masked number means the stored PAN number is reused
                    if (owner.binding.panInput.getText().toString().trim().contains("XXXX")) {
                        // validatePan gets the stored panNumber, while any error is marked on the
                        // visible panInput.
                        if (owner.validatePan(owner.panNumber, owner.binding.panInput)) {
                            owner.submitPan(owner.panNumber);
                            return;
                        }
                        return;
                    } else if (owner.validatePan(androidx.core.widget.UiHelpers.trimmedText(owner.binding.panInput), owner.binding.panInput)) {
                        // Unlike the Aadhaar path, the typed PAN is not copied into panNumber
                        // before it is submitted.
                        owner.submitPan(owner.binding.panInput.getText().toString().trim());
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Same error marking as the Aadhaar path: an error text on the field and the
                    // red drawable on its parent.
                    owner.binding.panInput.setError("Please Enter Valid PAN Card Number");
                    ((LinearLayout) owner.binding.panInput.getParent()).setBackground(ContextCompat.getDrawable(owner.getContext(), R.drawable.edt_bck_red));
                    return;
                }
        }
    }

    public PayActionClickListener(KycFragment kycFragment, int aid) {
        this.action = aid;
        this.owner = kycFragment;
    }
}

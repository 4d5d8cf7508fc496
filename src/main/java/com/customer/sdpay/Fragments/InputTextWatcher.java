/*
 * Tracks edits to KycFragment's identity inputs, and mode picks the side: mode 0 drives the
 * Aadhaar verify label and flag, and any other mode drives the PAN ones. On each change, a focused
 * field whose flag is "1" drops back to "0" and gets an enabled red "Verify" label. The label is
 * then shown or hidden by whether the text is empty. In a non-zero mode, afterTextChanged also
 * rewrites panInput in upper case after every edit.
 */
package com.customer.sdpay.Fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.customer.sdpay.R;

public final class InputTextWatcher implements TextWatcher {
    /**
     * 0 selects the Aadhaar branch in both callbacks, and every other value selects the PAN
     * branch.
     */
    public final int mode;

    public final KycFragment owner;

    public InputTextWatcher(KycFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public void afterTextChanged(Editable s) {

        switch (mode) {
            case 0:
                return;
            default:

                // Keeps the secondary input upper-case without re-entering this watcher
                int start = owner.binding.panInput.getSelectionStart();
                int end = owner.binding.panInput.getSelectionEnd();

                // The watcher is detached first because setText would call it again and loop. It
                // is re-attached only after the new text and selection are in place.
                owner.binding.panInput.removeTextChangedListener(this);
                String inputData = s.toString();
                String outputData = inputData.toUpperCase();
                owner.binding.panInput.setText(outputData);
                // setText moves the cursor, so the selection read before it is put back. For
                // example, typing at position 3 of "abc" leaves the caret at 3 in "ABC".
                owner.binding.panInput.setSelection(start, end);
                owner.binding.panInput.addTextChangedListener(this);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {

    }

    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int mode;
        mode = this.mode;

        switch (mode) {


            case 0:

                // Editing a verified value resets it to unverified
                if (owner.binding.aadharInput.isFocused()) {
                    // Focus is required, so text that changes while the field is not focused
                    // leaves a "1" flag untouched.
                    if (owner.aadharVerified.equalsIgnoreCase("1")) {
                        owner.binding.aadharVerifyText.setText("Verify");
                        owner.binding.aadharVerifyText.setTextColor(owner.getResources().getColor(R.color.red));
                        owner.aadharVerified = "0";
                        owner.binding.aadharVerifyText.setEnabled(true);
                        owner.binding.aadharVerifyText.setVisibility(View.VISIBLE);
                    }
                }


                if (charSequence.toString().isEmpty()) {
                    // INVISIBLE rather than GONE keeps the label's space, so the row does not
                    // shift when the field is cleared.
                    owner.binding.aadharVerifyText.setVisibility(View.INVISIBLE);
                } else {
                    owner.binding.aadharVerifyText.setVisibility(View.VISIBLE);
                }
                break;


            default:

                // The same focus and flag rule as the Aadhaar branch, applied to panVerified and
                // panVerifyText.
                if (owner.binding.panInput.isFocused()) {
                    if (owner.panVerified.equalsIgnoreCase("1")) {
                        owner.binding.panVerifyText.setText("Verify");
                        owner.binding.panVerifyText.setTextColor(owner.getResources().getColor(R.color.red));
                        owner.panVerified = "0";
                        owner.binding.panVerifyText.setEnabled(true);
                        owner.binding.panVerifyText.setVisibility(View.VISIBLE);
                    }
                }
                if (charSequence.toString().isEmpty()) {
                    owner.binding.panVerifyText.setVisibility(View.INVISIBLE);
                } else {
                    owner.binding.panVerifyText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}

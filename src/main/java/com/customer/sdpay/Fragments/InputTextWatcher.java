package com.customer.sdpay.Fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.customer.sdpay.R;

/**
 * Watches one KYC input: mode 0 is the primary input, any other mode the secondary. The mode is
 * fixed at construction, so each field needs its own instance.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int mode;

    public final KycFragment owner;

    public InputTextWatcher(KycFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Only the secondary field is rewritten. The listener is removed around setText because
     * setText fires this watcher again, which would otherwise recurse without end.
     */
    public void afterTextChanged(Editable s) {

        switch (mode) {
            case 0:
                return;
            default:

                // Keeps the secondary input upper-case without re-entering this watcher
                int start = ((EditText) owner.binding.secondaryInput).getSelectionStart();
                // The selection is read before setText, which moves the cursor, so that the caret
                // can be put back where the user left it.
                int end = ((EditText) owner.binding.secondaryInput).getSelectionEnd();

                ((EditText) owner.binding.secondaryInput).removeTextChangedListener(this);
                String inputData = s.toString();
                String outputData = inputData.toUpperCase();
                ((EditText) owner.binding.secondaryInput).setText(outputData);
                ((EditText) owner.binding.secondaryInput).setSelection(start, end);
                ((EditText) owner.binding.secondaryInput).addTextChangedListener(this);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {

    }

    /**
     * Runs on every keystroke. A verified flag of "1" drops to "0" only while that field has
     * focus, so text set by code on an unfocused field keeps its verified state.
     */
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int mode;
        mode = this.mode;

        switch (mode) {


            case 0:

                // Editing a verified value resets it to unverified
                if (((EditText) owner.binding.primaryInput).isFocused()) {
                    if (owner.primaryFlag.equalsIgnoreCase("1")) {
                        owner.binding.primaryVerifyView.setText("Verify");
                        owner.binding.primaryVerifyView.setTextColor(owner.getResources().getColor(R.color.red));
                        owner.primaryFlag = "0";
                        owner.binding.primaryVerifyView.setEnabled(true);
                        owner.binding.primaryVerifyView.setVisibility(View.VISIBLE);
                    }
                }


                // An empty field hides the Verify view with INVISIBLE, which keeps its layout
                // space so nearby views do not shift.
                if (charSequence.toString().isEmpty()) {
                    owner.binding.primaryVerifyView.setVisibility(View.INVISIBLE);
                } else {
                    owner.binding.primaryVerifyView.setVisibility(View.VISIBLE);
                }
                break;


            default:

                if (((EditText) owner.binding.secondaryInput).isFocused()) {
                    if (owner.secondaryFlag.equalsIgnoreCase("1")) {
                        owner.binding.secondaryVerifyView.setText("Verify");
                        owner.binding.secondaryVerifyView.setTextColor(owner.getResources().getColor(R.color.red));
                        owner.secondaryFlag = "0";
                        owner.binding.secondaryVerifyView.setEnabled(true);
                        owner.binding.secondaryVerifyView.setVisibility(View.VISIBLE);
                    }
                }
                if (charSequence.toString().isEmpty()) {
                    owner.binding.secondaryVerifyView.setVisibility(View.INVISIBLE);
                } else {
                    owner.binding.secondaryVerifyView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}

/*
 * Handles the lock screen's button presses, with each listener instance fixed to one kind when it
 * is built. Digit and delete presses edit the PFCodeView and pass the new length to
 * LockScreenFragment.updateButtons. The fingerprint press runs a BiometricPrompt and reports to
 * the fragment's listener. The next press walks the setup flow: it keeps the first entry in
 * codeValidation, compares the repeated entry against it, and hands the encoded code to callbacks.
 */
package com.zenrezo.pflockscreen.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;
import com.zenrezo.pflockscreen.security.SecurityResult;

/**
 * Click listener of LockScreenFragment; kind picks the button: 0 a numpad digit, 1 delete,
 * 2 fingerprint, 3 next (setup mode: confirm and encode the new code).
 */
public final class LockScreenClickListener implements View.OnClickListener
{
    public final LockScreenFragment fragment;
    public final int kind;

    public LockScreenClickListener(LockScreenFragment fragment, int kind)
    {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The index in this array is the digit typed, so a view whose id sits at position 7 enters
     * "7".
     */
    private static final int[] DIGIT_IDS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3,
            R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    @Override
    public final void onClick(View v)
    {
        LockScreenFragment f = fragment;
        switch (kind)
        {
            case 0:
            {
                // A view whose id is not in the table falls through the loop, and the click does
                // nothing.
                for (int digit = 0; digit < DIGIT_IDS.length; digit++)
                {
                    if (DIGIT_IDS[digit] == v.getId())
                    {
                        int length = f.codeView.input(String.valueOf(digit));
                        LockScreenFragment.updateButtons(f, length);
                        return;
                    }
                }
                return;
            }
            case 1:
            {
                int length = f.codeView.delete();
                LockScreenFragment.updateButtons(f, length);
                return;
            }
            case 2:
            {
                // Success and failure go only to the login listener, and a null listener drops the
                // result silently.
                BiometricPrompt prompt = new BiometricPrompt(f, ContextCompat.getMainExecutor(f.requireContext()),
                        new BiometricPrompt.AuthenticationCallback()
                        {
                            @Override
                            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
                            {
                                if (f.listener != null)
                                {
                                    f.listener.onFingerprintSuccessful();
                                }
                            }

                            @Override
                            public void onAuthenticationFailed()
                            {
                                if (f.listener != null)
                                {
                                    f.listener.onFingerprintLoginFailed();
                                }
                            }
                        });
                prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(f.config.title)
                        .setNegativeButtonText("Cancel")
                        .build());
                return;
            }
            default:
            {
                // Setup mode asks for the code twice when the config says so.
                if (f.config.newCodeValidation && TextUtils.isEmpty(f.codeValidation))
                {
                    // On the first press with validation on, the code is kept for comparison and
                    // the view is cleared, so the user re-enters it under the repeat title.
                    f.codeValidation = f.code;
                    f.codeView.clearCode();
                    f.titleView.setText(f.config.newCodeValidationTitle);
                    return;
                }
                // This is reached on the second press of next. A mismatch resets codeValidation so
                // the flow restarts from the first entry, calls callbacks.q() and restores the
                // original title.
                if (f.config.newCodeValidation && !f.code.equals(f.codeValidation))
                {
                    f.codeValidation = "";
                    if (f.callbacks != null)
                    {
                        f.callbacks.q();
                    }
                    f.titleView.setText(f.config.title);
                    f.codeView.clearCode();
                    return;
                }
                // Clearing codeValidation before encoding means a later next press starts a new
                // two-step entry. The encoded value reaches callbacks.c only when encodePin's
                // result carries no error.
                f.codeValidation = "";
                f.viewModel.encodePin(f.code).observe(f.getViewLifecycleOwner(), o -> {
                    SecurityResult result = (SecurityResult) o;
                    if (result == null || result.error != null)
                    {
                        return;
                    }
                    if (f.callbacks != null)
                    {
                        f.callbacks.c((String) result.value);
                    }
                });
            }
        }
    }
}

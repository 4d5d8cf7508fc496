/*
 * A single click listener class serves every button of the MPIN keypad in CreatempnActivity, and
 * the mode fixed at construction picks the action. Digit modes pass one character to appendDigit,
 * mode 3 removes the last digit, mode 4 switches the screen back to creating an MPIN, and mode 0
 * opens the biometric prompt, whose outcome reaches the callback the prompt was built with. Each
 * click changes the activity's shared entry state directly, so the digit list, attemptCount and
 * the flags must stay in step.
 */
package com.customer.sdpay.Activities;

import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.customer.sdpay.R;

public final class CreateMpinClickListener implements View.OnClickListener {
    public final int mode;
    public final CreatempnActivity activity;

    public CreateMpinClickListener(CreatempnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreatempnActivity activity = this.activity;
        // The digit modes map as follows: 1 to "8", 2 to "9", 5 to "0", 6 to "1", 7 to "2", 8 to
        // "3", 9 to "4", 10 to "4", 11 to "5", 12 to "6", and any other value to "7".
        switch (this.mode) {
            case 0: {
                int code = CreatempnActivity.DEFAULT_CODE;
                BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle(activity.getString(R.string.title_biometric_dialog));
                builder.setDescription(activity.getString(R.string.text_description_biometrics_dialog));
                // This is the same authenticator value that BiometricAuthCallback puts on its
                // enrollment intents, so the prompt and the enrollment screen are asked for the
                // same kinds of authentication.
                builder.setAllowedAuthenticators(33023);
                BiometricPrompt.PromptInfo promptInfo = builder.build();
                // The call does not block. Success or failure arrives later in the prompt's
                // AuthenticationCallback.
                activity.biometricPrompt.authenticate(promptInfo);
                return;
            }
            case 1: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("8");
                return;
            }
            case 2: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("9");
                return;
            }
            case 3: {
                // Removes the last entered digit
                if (activity.attemptCount != 0) {
                    // attemptCount holds the number of digits entered, so the last digit sits at
                    // index attemptCount - 1. For example, after three digits index 2 is removed
                    // and the count drops to 2. With no digits entered, the click does nothing.
                    activity.enteredDigits.remove(activity.attemptCount - 1);
                    activity.binding.tvWrongMpin.setVisibility(View.GONE);
                    --activity.attemptCount;
                    // It is called after the count is decremented, so the activity sees the
                    // shorter entry.
                    activity.updateMpinState();
                }
                return;
            }
            case 4: {
                // Switches the screen back to creating a new MPIN
                activity.binding.tvTitle.setText("Create New MPIN");
                activity.binding.cvForgotMpin.setVisibility(View.INVISIBLE);
                activity.binding.cvFinger.setVisibility(View.INVISIBLE);
                // The flags are reset together with the title and the hidden forgot and
                // fingerprint cards, so the text and the state agree.
                activity.isSetMpn = true;
                activity.isConfirming = false;
                return;
            }
            case 5: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("0");
                return;
            }
            case 6: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("1");
                return;
            }
            case 7: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("2");
                return;
            }
            case 8: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("3");
                return;
            }
            case 9: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("4");
                return;
            }
            case 10: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("4");
                return;
            }
            case 11: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("5");
                return;
            }
            case 12: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("6");
                return;
            }
            default: {
                int code = CreatempnActivity.DEFAULT_CODE;
                activity.appendDigit("7");
                return;
            }
        }
    }
}

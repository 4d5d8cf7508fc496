/*
 * Reacts to the outcome of a BiometricPrompt started by CreatempnActivity. An error becomes a long
 * toast whose message is chosen from the error code, and two of the codes also open the system
 * enrollment screen. A rejected attempt shows the unknown-error text. On success the activity's
 * setType decides which screen comes next, and the activity is finished afterwards in every
 * branch.
 */
package com.customer.sdpay.Activities;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.customer.sdpay.R;
import android.app.Activity;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * This is the screen that started the prompt. Its setType, savedMpin and cardId are read on
     * success, and its strings and context are used for the toasts.
     */
    public final CreatempnActivity activity;

    public BiometricAuthCallback(CreatempnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        CreatempnActivity activity = this.activity;
        String message;
        // Each code maps one to one onto a string resource named after it. Code 6, and any code
        // not listed, reaches error_unknown by falling through into default.
        switch (errorCode) {
            case 1:
                message = activity.getString(R.string.error_hw_unavailable);
                break;
            case 2:
                message = activity.getString(R.string.error_unable_to_process);
                break;
            case 3:
                message = activity.getString(R.string.error_time_out);
                break;
            case 4:
                message = activity.getString(R.string.error_no_space);
                break;
            case 5:
                message = activity.getString(R.string.error_canceled);
                break;
            case 6:
            default:
                message = activity.getString(R.string.error_unknown);
                break;
            case 7:
                message = activity.getString(R.string.error_lockout);
                break;
            case 8:
                message = activity.getString(R.string.error_vendor);
                break;
            case 9:
                message = activity.getString(R.string.error_lockout_permanent);
                break;
            case 10:
                message = activity.getString(R.string.error_user_canceled);
                break;
            case 11:
                // Codes 11 and 14 both open the system biometric enrollment screen through
                // startActivityForResult with request code 10, using the same authenticator value
                // as the prompt itself. The toast is still shown afterwards.
                Intent biometricEnrollIntent = new Intent("android.settings.BIOMETRIC_ENROLL");
                biometricEnrollIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 33023);
                activity.startActivityForResult(biometricEnrollIntent, 10);
                message = activity.getString(R.string.error_no_biometrics);
                break;
            case 12:
                message = activity.getString(R.string.error_hw_not_present);
                break;
            case 13:
                message = activity.getString(R.string.message_user_app_authentication);
                break;
            case 14:
                Intent credentialEnrollIntent = new Intent("android.settings.BIOMETRIC_ENROLL");
                credentialEnrollIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 33023);
                activity.startActivityForResult(credentialEnrollIntent, 10);
                message = activity.getString(R.string.error_no_device_credentials);
                break;
            case 15:
                message = activity.getString(R.string.error_security_update_required);
        }

        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Context context = this.activity;
        // This fires when a sample was read but not recognised. The prompt stays open for another
        // try, so this toast is only extra feedback.
        String message = context.getString(R.string.error_unknown);

        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        CreatempnActivity activity = this.activity;
        // A setType of "2" opens Home, and "6" returns RESULT_OK to the caller. "3" opens
        // ForgotMinActivity with the saved MPIN, the card id and type "1". Any other value opens
        // MyCardActivity flagged with isSetMPN.
        if (activity.setType.equals("2")) {
            activity.startActivity(new Intent(activity, Home.class));
        } else if (activity.setType.equals("6")) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } else if (activity.setType.equals("3")) {
            activity.startActivity((new Intent(activity, ForgotMinActivity.class)).putExtra("mpn", activity.savedMpin).putExtra("card_id", activity.cardId).putExtra("type", "1").putExtra("set_type", activity.setType));
        } else {
            activity.startActivity((new Intent(activity, MyCardActivity.class)).putExtra("isSetMPN", true).putExtra("card_id", activity.cardId));
        }

        // This runs after every branch, so the MPIN screen is closed whichever screen comes next.
        activity.finish();
    }
}

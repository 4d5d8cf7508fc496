package com.bridelia.gateway.android.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Base screen of the BrideLia gateway SDK (its screens are not in the tree; written from their
 * callers): the pending dialog f_2, the loader, and the messages shown for gateway errors.
 */
public class BrideLiaActivity extends AppCompatActivity {
    /** Dialog waiting for a gateway answer; dismissed and cleared when it comes. */
    public DialogFragment f_2;

    /** Shows a gateway message. */
    public final void E(String message) {
        showErrorDialog(message);
    }

    /** A payment mode failed without a message. */
    public final void G(Activity activity, String payMode, String message) {
        Toast.makeText(activity, message != null ? message : "Payment failed, please try again", Toast.LENGTH_SHORT).show();
    }

    /** Hides the loader. */
    public final void w() {
        hideLoader();
    }

    /** Hides the loader of the given screen before a new window opens. */
    public static void F(Activity activity) {
        if (activity instanceof BrideLiaActivity) {
            ((BrideLiaActivity) activity).w();
        }
    }

    public final void hideLoader() {
        if (f_2 != null) {
            f_2.dismiss();
            f_2 = null;
        }
    }

    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
    }

    public final void handleError(Activity activity, Throwable cause) {
        Log.e("BRIDELIA", String.valueOf(cause.getMessage()), cause);
    }
}

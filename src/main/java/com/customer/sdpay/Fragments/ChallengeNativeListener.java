package com.customer.sdpay.Fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.elvevio.threeds2.sdk.ui.ChallengeNativeActivity;

/**
 * The 3DS SDK branches that R8 merged into the app's EditorActionHandler (default mode: OTP
 * field of ChallengeNativeActivity) and DismissListener (any type but 0). ChallengeNativeActivity
 * and its resources are not on the class path, so this file stays out of the build; no app code
 * creates it.
 */
public final class ChallengeNativeListener implements TextView.OnEditorActionListener, DialogInterface.OnDismissListener {
    public final Object target;

    public ChallengeNativeListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean setVisible = true;
        ChallengeNativeActivity fragment = (ChallengeNativeActivity) target;
        if (actionId == 6) {
            if (com.bumptech.glide.e.i(fragment)) {
                fragment.z();
            } else {
                Toast.makeText(fragment.getApplicationContext(), fragment.getResources().getString(com.customer.sdpay.R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } else if (actionId == 4) {
            if (fragment.y.getText().toString().isEmpty() || fragment.y.getText().toString().length() < fragment.D0) {
                Toast.makeText(fragment.getApplicationContext(), fragment.getResources().getString(com.customer.sdpay.R.string.invalid_otp), Toast.LENGTH_SHORT).show();
            } else {
                if (com.bumptech.glide.e.i(fragment)) {
                    fragment.z();
                } else {
                    Toast.makeText(fragment.getApplicationContext(), fragment.getResources().getString(com.customer.sdpay.R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            setVisible = false;
        }
        return setVisible;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ((ChallengeNativeActivity) this.target).C0 = true;
    }
}

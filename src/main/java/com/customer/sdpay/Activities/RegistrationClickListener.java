/*
 * Handles clicks on the registration screen, choosing the behaviour by the action given at
 * construction and acting directly on the Registration activity's fields. The default branch keeps
 * the password and confirm-password fields in the same visibility state, driven by which icon
 * passwordToggle shows.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.customer.sdpay.R;

/**
 * Click actions of {@link Registration}: 0 closes the dialog, 1 opens login, otherwise toggles password visibility.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    public final Registration registration;
    public final int action;
    public RegistrationClickListener(Registration registration, int action){
        this.action = action;
        this.registration = registration;

    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Assumes otpDialog has been created before this listener is clicked.
                this.registration.otpDialog.dismiss();
                return;

            case 1:
                Registration registration1 = this.registration;
                Intent refresh = new Intent(registration1, Login.class);
                // The Intent is built before finish, and startActivity still works on the
                // finishing activity, so Login opens and Registration leaves the back stack.
                registration1.finish();
                registration1.startActivity(refresh);
                return;
            default:
                Registration registration = this.registration;
                // As on the login screen, the state comes from comparing the toggle's bitmap with
                // hidepwd through sameAs; non-bitmap drawables would throw ClassCastException.
                Bitmap firstbitmap = ((BitmapDrawable) registration.passwordToggle.getDrawable()).getBitmap();
                Bitmap hidepwd = ((BitmapDrawable) registration.getResources().getDrawable(R.drawable.hidepwd)).getBitmap();
                Bitmap showpwd = ((BitmapDrawable) registration.getResources().getDrawable(R.drawable.showpwd)).getBitmap();
                if (firstbitmap.sameAs(hidepwd)) {
                    registration.passwordInput.setTransformationMethod(null);
                    // The confirm field changes together with the password field, so both are
                    // always either masked or plain.
                    registration.confirmPasswordInput.setTransformationMethod((null));
                    registration.passwordToggle.setImageDrawable(registration.getResources().getDrawable(R.drawable.showpwd));
                } else {
                    registration.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                    registration.confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
                    registration.passwordToggle.setImageDrawable(registration.getResources().getDrawable(R.drawable.hidepwd));
                }
                return;
        }
    }
}

/*
 * Routes clicks on the login screen to one of five behaviours, chosen by the integer action fixed
 * at construction. Each instance keeps the Login activity and reads or writes its fields directly:
 * passwordToggle and passwordInput for visibility, mobileOrEmailInput for validation, and dialog
 * for the forgot-password popup. Case 3 creates that dialog and gives its cancel button a second
 * instance with action 4, so the default branch can count on login.dialog already being set.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.R;
import android.view.ViewGroup;

/**
 * Click actions of {@link Login}: 0 toggles password visibility, 1 validates and logs in,
 * 2 opens registration, 3 shows the forgot-password dialog, otherwise closes that dialog.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final Login login;
    /**
     * Picks the branch in onClick; any value other than 0 to 3 goes to the default branch.
     */
    public final int action;
    public LoginClickListener(Login login, int action){
        this.action = action;
        this.login = login;

    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Login login1 = this.login;
                // The current visibility is read from the toggle's image rather than from a flag.
                // Its bitmap is compared pixel by pixel with the hidepwd drawable through sameAs.
                // Each cast assumes the drawables are BitmapDrawable; any other drawable type
                // throws ClassCastException.
                Bitmap firstbitmap = ((BitmapDrawable) login1.passwordToggle.getDrawable()).getBitmap();
                Bitmap hidepwd = ((BitmapDrawable) login1.getResources().getDrawable(R.drawable.hidepwd)).getBitmap();
                Bitmap showpwd = ((BitmapDrawable) login1.getResources().getDrawable(R.drawable.showpwd)).getBitmap();
                if (firstbitmap.sameAs(hidepwd)) {
                    // A null transformation method shows the password as plain text. Swapping the
                    // icon to showpwd means the next click fails sameAs and takes the else branch,
                    // which masks the text again.
                    login1.passwordInput.setTransformationMethod(null);
                    login1.passwordToggle.setImageDrawable(login1.getResources().getDrawable(R.drawable.showpwd));
                } else {
                    login1.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                    login1.passwordToggle.setImageDrawable(login1.getResources().getDrawable(R.drawable.hidepwd));
                }
                return;
            }
            case 1: {
                Login login = this.login;
                // At most one field is flagged per click. If mobile/email is empty, the password
                // is not checked. Example: both fields empty gives an error and red background on
                // the mobile field only.
                boolean cancel = false;
                String message = login.getString(R.string.txt_reqfield);
                if (TextUtils.isEmpty(login.mobileOrEmailInput.getText().toString().trim())) {
                    login.mobileOrEmailInput.setError(message);
                    ((LinearLayout) login.mobileOrEmailInput.getParent()).setBackground(ContextCompat.getDrawable(login, R.drawable.edt_bck_red));
                    cancel = true;
                } else if (android.support.v4.media.AppHelpers.isBlank(login.passwordInput)) {
                    login.passwordInput.setError(message);
                    ((LinearLayout) login.passwordInput.getParent()).setBackground(ContextCompat.getDrawable(login, R.drawable.edt_bck_red));
                    cancel = true;
                }
                // loginUser runs only when both checks pass; a flagged field stops the request.
                if (!cancel) {
                    login.loginUser();
                }
                return;
            }
            case 2:
                login.startActivity(new Intent(login, Registration.class));
                login.finish();
                return;
            case 3:
                Login login2 = this.login;
                // Each click builds a new Dialog and stores it in login.dialog, so the cancel
                // listener dismisses whichever dialog was made last. Because it is not cancelable
                // and ignores outside touches, only its buttons can close it.
                login2.dialog = new Dialog(login2);
                login2.dialog.setContentView(R.layout.dialog_forgotpwd);
                login2.dialog.setCancelable(false);
                login2.dialog.setCanceledOnTouchOutside(false);
                EditText mobile = (EditText) login2.dialog.findViewById(R.id.edtmobno);
                EditText email = (EditText) login2.dialog.findViewById(R.id.edtemail);
                Button sendbtn = (Button) login2.dialog.findViewById(R.id.btnsubmit);
                Button cancel1 = (Button) login2.dialog.findViewById(R.id.btncancel);
                // The dialog fills the window in both directions.
                login2.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The send button gets a listener built from code 3, the activity and the email
                // field.
                sendbtn.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(3, login2, email));
                cancel1.setOnClickListener(new LoginClickListener(login2, 4));
                if (!login2.dialog.isShowing()) {
                    login2.dialog.show();
                    return;
                }
                return;
            default:
                // Relies on case 3 having stored a dialog in login.dialog before this instance is
                // clicked.
                this.login.dialog.dismiss();
                return;
        }
    }
}

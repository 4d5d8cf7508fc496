/*
 * Drives the app's start-up screens end to end in Robolectric, building each activity from the
 * intent its predecessor started rather than launching it directly. setUp starts Backend and
 * grants location, camera and contacts permissions before any activity exists. openLogin then
 * walks MainActivity to WelcomeActivity to Login, and typeAndLogin fills both fields and clicks.
 * Results that arrive asynchronously, such as Home's text or an alert, are polled with
 * Backend.waitFor rather than asserted at once.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.MainActivity;
import com.customer.sdpay.Activities.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.customer.sdpay.Backend.waitForNextActivity;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: launcher, version check, welcome, login (with its error paths), forgot password, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
    }

    private Login openLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher's next screen is polled for. The Welcome-to-Login step below reads the
        // started intent immediately, so that click must start Login before it returns, or
        // getComponent() throws NullPointerException.
        Intent welcome = waitForNextActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        welcomeActivity.findViewById(R.id.btnlogin).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        // Reaching Login must leave MainActivity finishing, not merely paused behind it.
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(Login.class, login).setup().get();
    }

    /**
     * Does not wait. Validation errors appear synchronously, but server answers must be polled for
     * by the caller.
     */
    private void typeAndLogin(Login login, String user, String password) {
        ((EditText) login.findViewById(R.id.edtmobmail)).setText(user);
        ((EditText) login.findViewById(R.id.edtpwd)).setText(password);
        login.findViewById(R.id.btnlogin).performClick();
    }

    @Test
    public void seededUserLogsInAndHomeShowsTheWelcomeLine() throws Exception {
        Login login = openLogin();
        typeAndLogin(login, "9876543210", "Secret@123");
        Intent homeIntent = waitForNextActivity();
        assertEquals(Home.class.getName(), homeIntent.getComponent().getClassName());

        ActivityController<Home> controller = Robolectric.buildActivity(Home.class, homeIntent).setup();
        Home home = controller.get();
        // A one-element array lets the polling lambda hand the found view out, since lambdas
        // capture only effectively final locals.
        TextView[] welcome = new TextView[1];
        Backend.waitFor(() -> (welcome[0] = home.findViewById(R.id.txtcompdata)) != null
                && welcome[0].getText().toString().startsWith("Welcome Asha"));
        // The exact match follows the prefix poll: full name, a comma with no space, then the
        // mobile number typed at login.
        assertEquals("Welcome Asha Patel,9876543210", welcome[0].getText().toString());
        // get_userdata and GETPV answered: the balance from the stand-in (other jobs may have changed it) reaches the screen.
        String balance = String.valueOf((long) Backend.balance());
        Backend.waitFor(() -> Backend.text(home.getWindow().getDecorView()).contains(balance));
        // The password is not kept on the phone.
        assertFalse(app.getSharedPreferences("PREF", 0).getAll().containsValue("Secret@123"));
    }

    @Test
    public void wrongPasswordShowsTheFailureAlert() throws Exception {
        Login login = openLogin();
        typeAndLogin(login, "9876543210", "wrong-password");
        Backend.waitFor(() -> Backend.dialogText().contains("Incorrect Id/Password"));
        // Null means the failed login started no further activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsRequiredErrorAndSendsNothing() throws Exception {
        Login login = openLogin();
        typeAndLogin(login, "", "Secret@123");
        EditText user = login.findViewById(R.id.edtmobmail);
        // getError() returns a CharSequence. With no error set, this yields "null" and the
        // assertion fails.
        assertEquals("This field is required", String.valueOf(user.getError()));
        // A hidden progress dialog shows the login request was never sent.
        assertFalse(login.progressDialog.isShowing());
        typeAndLogin(login, "9876543210", "");
        assertNotNull(((EditText) login.findViewById(R.id.edtpwd)).getError());
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void forgotPasswordSendsTheRequestAndShowsTheServerMessage() throws Exception {
        Login login = openLogin();
        login.findViewById(R.id.txtforgotpwd).performClick();
        // The click must create and show the dialog synchronously, because the test reads Login's
        // field directly.
        android.app.Dialog dialog = login.dialog;
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtemail)).setText("asha@example.com");
        dialog.findViewById(R.id.btnsubmit).performClick();
        Backend.waitFor(() -> Backend.dialogText().contains("OTP to reset your password has been sent"));
        // Clears the dialogs ShadowDialog has recorded, so this message is not left for whatever
        // runs next.
        ShadowDialog.reset();
    }
}

/*
 * Runs sign-up, login and logout end to end, building each activity with Robolectric from the
 * intent the previous screen started, so extras pass along as they would on a device. The HTTP
 * backend returned by Backend.start() is also queried directly, both for the OTP it last sent to a
 * mobile and to confirm that a logged-out token no longer has a session. setUp grants location,
 * camera, contacts and notification permissions up front so no permission prompt stops a flow.
 * Tests that raise error dialogs call ShadowDialog.reset afterwards, so the record of shown
 * dialogs starts empty again.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.RuntimeEnvironment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.MainActivity;
import com.customer.sdpay.Activities.Registration;
import com.customer.sdpay.Activities.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.customer.sdpay.Backend.waitForNextActivity;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up with OTP from Welcome's Register (then login with the new account), its form and duplicate errors, and logout. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLogoutTest {
    private Application app;
    /**
     * The base URL must end with a slash, because paths such as "debug/last_otp" are appended to
     * it directly.
     */
    private String backendUrl;

    @Before
    public void setUp() throws Exception {
        backendUrl = Backend.start();
        app = RuntimeEnvironment.getApplication();
        // These permissions are granted before any activity starts, so permission checks pass
        // without any prompt being answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS);
    }

    private WelcomeActivity openWelcome() throws Exception {
        // MainActivity is only set up to learn where it sends the user; the intent it starts must
        // name WelcomeActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent welcome = waitForNextActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Building from the captured intent, not a fresh one, keeps whatever extras MainActivity
        // put on it.
        return Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
    }

    private Registration openRegistration() throws Exception {
        WelcomeActivity welcome = openWelcome();
        welcome.findViewById(R.id.btnregister).performClick();
        // getNextStartedActivity takes the next intent Robolectric recorded as started, here the
        // one the register button fired.
        Intent register = shadowOf(app).getNextStartedActivity();
        assertEquals(Registration.class.getName(), register.getComponent().getClassName());
        return Robolectric.buildActivity(Registration.class, register).setup().get();
    }

    private static void fill(Registration form, String name, String email, String mobile, String password, String confirm) {
        form.nameInput.setText(name);
        form.emailInput.setText(email);
        form.mobileInput.setText(mobile);
        form.passwordInput.setText(password);
        form.confirmPasswordInput.setText(confirm);
    }

    /** The stand-in's SMS inbox for tests (debug/last_otp): the OTP it last sent to the mobile. */
    private String otpSentTo(String mobile) throws Exception {
        // A plain GET with the mobile as a query parameter. It is not URL-encoded, which works
        // only because the values are digit strings.
        HttpURLConnection connection = (HttpURLConnection) new URL(backendUrl + "debug/last_otp?mobile=" + mobile).openConnection();
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets .* span newlines, and the group captures the digits of the "otp" field;
            // for example, {"otp": "482913"} gives "482913". If nothing matches, replaceAll
            // returns the body unchanged.
            return body.replaceAll("(?s).*\"otp\": *\"(\\d+)\".*", "$1");
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void newCustomerRegistersWithOtpAndCanLogIn() throws Exception {
        Registration form = openRegistration();
        fill(form, "Meera Shah", "meera@example.com", "9000011111", "Meera@2024", "Meera@2024");
        form.registerButton.performClick();
        // The OTP dialog appears only after the form passes validation and registration moves on,
        // so it is awaited rather than checked at once.
        Backend.waitFor(() -> form.otpDialog != null && form.otpDialog.isShowing());

        // After the 30 s countdown the OTP can be sent again; the stand-in then refuses the first one.
        String firstOtp = otpSentTo("9000011111");
        android.widget.TextView resend = form.otpDialog.findViewById(R.id.txtresendmobotp);
        // The resend link stays disabled while the countdown runs.
        assertFalse(resend.isEnabled());
        // idleFor advances the main looper's clock by 31 s, one second past the countdown, and
        // runs every tick scheduled in that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());
        resend.performClick();
        Backend.waitFor(() -> !form.progressDialog.isShowing());
        String otp = otpSentTo("9000011111");
        // The first code is tried only if the backend issued a different one, and it must then be
        // refused. If the same code came back, the new code is used directly.
        if (!otp.equals(firstOtp)) {
            ((EditText) form.otpDialog.findViewById(R.id.otp_view)).setText(firstOtp);
            form.otpDialog.findViewById(R.id.btnsubmit).performClick();
            Backend.waitFor(() -> Backend.dialogText().contains("Invalid OTP"));
            // Clears the dialog record, so the next wait on dialog text cannot match the old
            // "Invalid OTP".
            ShadowDialog.reset();
            // Register again: a fresh OTP dialog.
            android.app.Dialog refused = form.otpDialog;
            form.registerButton.performClick();
            Backend.waitFor(() -> form.otpDialog != refused && form.otpDialog.isShowing());
            otp = otpSentTo("9000011111");
        }

        ((EditText) form.otpDialog.findViewById(R.id.otp_view)).setText(otp);
        form.otpDialog.findViewById(R.id.btnsubmit).performClick();

        // Registered, then logged in by the registration screen itself.
        Intent home = waitForNextActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        // The mobile reaches Home through the "mob" extra.
        assertEquals("9000011111", home.getStringExtra("mob"));
        Context context = app;
        // The email is stored in the PREF preferences after registration.
        assertEquals("meera@example.com",
                context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("email", ""));
        // The check scans every stored value, so the password must not appear under any key.
        assertFalse(context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getAll().containsValue("Meera@2024"));

        // The new account logs in from the login screen too.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.edtmobmail)).setText("9000011111");
        ((EditText) login.findViewById(R.id.edtpwd)).setText("Meera@2024");
        login.findViewById(R.id.btnlogin).performClick();
        // The account created above logs in with the same mobile and password, reaching Home
        // again.
        assertEquals(Home.class.getName(), waitForNextActivity().getComponent().getClassName());
    }

    @Test
    public void weakOrDifferingPasswordsShowTheirErrors() throws Exception {
        Registration form = openRegistration();
        fill(form, "Kiran Rao", "kiran@example.com", "9000022222", "Kiran@2024", "Kiran@2025");
        form.registerButton.performClick();
        // Validation sets the errors on the fields, so the first error is awaited before both are
        // checked.
        Backend.waitFor(() -> form.confirmPasswordInput.getError() != null);
        assertEquals("Both Passwords do not Match", String.valueOf(form.confirmPasswordInput.getError()));
        assertEquals("Both Passwords do not Match", String.valueOf(form.passwordInput.getError()));
        // A null otpDialog shows that registration stopped before asking for an OTP.
        assertNull(form.otpDialog);

        fill(form, "Kiran Rao", "kiran@example.com", "9000022222", "kiran123", "kiran123");
        // Clears the mismatch error from the first round; without this the wait below would pass
        // at once on the old error.
        form.passwordInput.setError(null);
        form.registerButton.performClick();
        Backend.waitFor(() -> form.passwordInput.getError() != null);
        // Only the start of the weak-password message is fixed by this check.
        assertTrue(String.valueOf(form.passwordInput.getError()).startsWith("Password is weak"));
        assertNull(form.otpDialog);
    }

    @Test
    public void registeredMobileIsRefused() throws Exception {
        Registration form = openRegistration();
        // 9876543210 is the mobile that the other tests log in with, so it is already registered.
        fill(form, "Asha Second", "asha.two@example.com", "9876543210", "Secret@123", "Secret@123");
        form.registerButton.performClick();
        Backend.waitFor(() -> Backend.dialogText().contains("Mobile No. is Duplicate"));
        assertNull(form.otpDialog);
        ShadowDialog.reset();
    }

    @Test
    public void fromLoginShortNameThenRegisteredEmailAreRefused() throws Exception {
        WelcomeActivity welcome = openWelcome();
        welcome.findViewById(R.id.btnlogin).performClick();
        // Login is built from the intent the welcome screen started, then its register button
        // leads to Registration.
        Login login = Robolectric.buildActivity(Login.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.btnregister).performClick();
        Intent register = shadowOf(app).getNextStartedActivity();
        assertEquals(Registration.class.getName(), register.getComponent().getClassName());
        Registration form = Robolectric.buildActivity(Registration.class, register).setup().get();

        fill(form, "Raj", "raj@example.com", "9000033333", "Rajesh@2024", "Rajesh@2024");
        // The toggle clears the transformation method, so the password shows as plain text (null
        // means no masking).
        form.passwordToggle.performClick();
        assertNull(form.passwordInput.getTransformationMethod());
        form.registerButton.performClick();
        Backend.waitFor(() -> form.nameInput.getError() != null);
        // The expected text matches the app's message exactly as spelled.
        assertEquals("minumum 4 charcter", String.valueOf(form.nameInput.getError()));
        assertNull(form.otpDialog);

        // The name now meets the length rule, so the refusal that follows comes from the email.
        fill(form, "Rajesh", "ASHA@example.com", "9000033333", "Rajesh@2024", "Rajesh@2024");
        form.registerButton.performClick();
        Backend.waitFor(() -> Backend.dialogText().contains("Duplicate Email address"));
        assertNull(form.otpDialog);
        ShadowDialog.reset();
    }

    @Test
    public void logoutEndsTheSessionClearsPrefsAndReturnsToStart() throws Exception {
        WelcomeActivity welcome = openWelcome();
        welcome.findViewById(R.id.btnlogin).performClick();
        Login login = Robolectric.buildActivity(Login.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.edtmobmail)).setText("9876543210");
        ((EditText) login.findViewById(R.id.edtpwd)).setText("Secret@123");
        login.findViewById(R.id.btnlogin).performClick();
        Intent homeIntent = waitForNextActivity();
        assertEquals(Home.class.getName(), homeIntent.getComponent().getClassName());
        android.content.SharedPreferences prefs = app.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        // The token is read before logout so the backend can be asked about it afterwards.
        String appToken = prefs.getString("app_token", "");
        assertFalse(appToken.isEmpty());

        Home home = Robolectric.buildActivity(Home.class, homeIntent).setup().get();
        // Waiting for the progress dialog to close lets Home finish its startup requests before
        // the drawer is used.
        Backend.waitFor(() -> !home.progressDialog.isShowing());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer is opened and the looper idled so that img_logout belongs to a laid-out, open
        // drawer when it is clicked.
        drawer.openDrawer(GravityCompat.START);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.img_logout).performClick();

        // Home asks for the notification permission when it opens; that request is not a screen of the app.
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep what it read. Intents without a component,
        // such as the permission request, are skipped until the app's own activity turns up.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Intent start = next[0];
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // Logout finishes Home as well as starting MainActivity.
        assertTrue(home.isFinishing());
        // Every key in PREF is gone, not only the session values.
        assertTrue(prefs.getAll().isEmpty());

        // The stand-in no longer knows the session.
        HttpURLConnection connection = (HttpURLConnection) new URL(backendUrl + "customer/login/get_userdata/").openConnection();
        // setDoOutput turns the request into a POST carrying the form body written on the next
        // line.
        connection.setDoOutput(true);
        connection.getOutputStream().write(("loginid=1001&app_token=" + appToken).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // For the old token the backend now answers with is_logout true.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"is_logout\": true"));
        }
    }
}

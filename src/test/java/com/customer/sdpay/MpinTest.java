/*
 * Drives the app's MPIN flows under Robolectric against the Backend server, which is started
 * before each test. Tests log in, type digits on CreatempnActivity's keypad views and tap rows in
 * Home's drawer. Each MPIN change is confirmed through ForgotMinActivity's OTP form.
 * confirmWithOtp walks that form through a short code, a wrong code and the right one, then
 * returns the intent started afterwards. The app's "PREF" shared preferences are read to check the
 * stored MPIN flag and value. setUp makes the device report that it can authenticate, and
 * restoreSeededMpin resets login 1001 after each test through the same endpoints the app calls.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.ForgotMinActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.MenuModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.customer.sdpay.Backend.logIn;
import static com.customer.sdpay.Backend.nextActivity;
import static com.customer.sdpay.Backend.openHome;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the login MPIN. Login with MPIN on asks for it (wrong refused, right or device credential opens Home);
 * Enable / Disable MPIN from the drawer with an OTP from the backend stand-in. Each test leaves the stand-in's
 * customers as seeded (9876543210 MPIN 1234 off, 9123456780 MPIN 4321 on).
 */
@RunWith(RobolectricTestRunner.class)
public class MpinTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Backend has to be running before any logIn, post or otp call in these tests.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Grants the same location, camera and contacts permissions up front that LaunchApp
        // grants.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        // A device with a screen lock and an enrolled fingerprint.
        BiometricManager biometricManager = app.getSystemService(BiometricManager.class);
        // The shadow controls what BiometricManager reports to the app.
        ShadowBiometricManager shadowBiometric = Shadow.extract(biometricManager);
        shadowBiometric.setCanAuthenticate(true);
        // The mask ORs weak biometrics with device credential.
        // deviceCredentialOnTheMpinScreenOpensHome relies on this when it taps cvfinger and
        // completes the prompt.
        shadowBiometric.setAuthenticatorType(
                BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    }

    /**
     * Puts 9876543210 back to its seeded MPIN state (1234, off) through the stand-in's own endpoints, so a test that
     * stops half-way does not change what later tests in this JVM see.
     */
    @After
    public void restoreSeededMpin() throws Exception {
        // Logs in through the API rather than the UI. %40 is the form-encoded '@' of the password.
        String reply = Backend.post("customer/login/", "email_mobile=9876543210&password=Secret%40123&device_id=mpin-test");
        // The regex expects exactly one space after the colon; a reply laid out differently fails
        // the assertion below, with the reply as its message.
        Matcher token = Pattern.compile("\"app_token\": \"(\\w+)\"").matcher(reply);
        assertTrue(reply, token.find());
        // Login id 1001 is the account behind 9876543210, the same id the OTP lookups in the tests
        // use.
        String auth = "login_id=1001&app_token=" + token.group(1);
        // Asks the server to issue an MPIN OTP; this reply is not read, and Backend.otp below
        // supplies the code.
        Backend.post("customer/login/changempin_otp/", auth);
        // The MPIN is Base64-encoded and then URL-encoded, because Base64 output can contain '+',
        // '/' and '='. For example, "1234" becomes "MTIzNA==" and is sent as "MTIzNA%3D%3D".
        String mpin = URLEncoder.encode(Base64.getEncoder().encodeToString("1234".getBytes(StandardCharsets.UTF_8)), "UTF-8");
        // The status check below fails the teardown if the server refuses the reset.
        reply = Backend.post("customer/login/set_mpin_card/", auth + "&mpin=" + mpin + "&disable_mpin=0&otp=" + Backend.otp("1001", "mpin"));
        assertTrue(reply, reply.contains("\"status\": true"));
    }

    /**
     * Indexes keys with c - '0', so '4' - '0' = 4 selects R.id.cv4. A non-digit such as 'a' gives
     * 49 and throws ArrayIndexOutOfBoundsException.
     */
    private static void type(CreatempnActivity activity, String digits) {
        int[] keys = {R.id.cv0, R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv5, R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9};
        // Each click goes through the screen's own keypad handler, so the last digit of a full
        // entry triggers whatever the screen does with it.
        for (char c : digits.toCharArray()) activity.findViewById(keys[c - '0']).performClick();
    }

    /**
     * Presses cvback the given number of times; four presses clear a four-digit entry.
     */
    private static void backspace(CreatempnActivity activity, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(R.id.cvback).performClick();
    }

    /** Clicks the drawer's MPIN row, as a tap on that group of the ExpandableListView does. */
    private static void clickDrawerRow(Home home, String name) {
        ExpandableListView list = home.navList;
        // Searches groups by menuName so the test does not depend on the row's index in the
        // drawer.
        for (int g = 0; g < home.menuItems.size(); g++) {
            if (((MenuModel) home.menuItems.get(g)).menuName.equals(name)) {
                // A group's flat position differs from its group index once groups above it are
                // expanded, so the index is converted before clicking.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
                list.performItemClick(null, flat, list.getAdapter().getItemId(flat));
                return;
            }
        }
        // Reached only when no group has that name, so a missing row fails the test at the click.
        throw new AssertionError("no drawer row " + name);
    }

    private static boolean prefBool(String key) {
        // Absent keys read as false and "", so a customer never given the flag reads as MPIN off.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    private static String prefString(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE).getString(key, "");
    }

    /** ForgotMinActivity asks the stand-in for an OTP, shows the OTP form, and sends the MPIN with the typed OTP. */
    private Intent confirmWithOtp(Intent forgot, String loginId, String expectedMessage) throws Exception {
        // Checks the target first, so an unexpected next screen fails here rather than as a
        // timeout in the dialog wait.
        assertEquals(ForgotMinActivity.class.getName(), forgot.getComponent().getClassName());
        Robolectric.buildActivity(ForgotMinActivity.class, forgot).setup();
        // A one-element array lets the lambda store the dialog it finds, since a lambda cannot
        // assign a local variable.
        Dialog[] otpForm = new Dialog[1];
        // Requires the latest dialog to be showing and to contain otp_view, which the OTP form
        // has.
        Backend.waitFor(() -> (otpForm[0] = ShadowDialog.getLatestDialog()) != null && otpForm[0].isShowing()
                && otpForm[0].findViewById(R.id.otp_view) != null);
        EditText otpView = otpForm[0].findViewById(R.id.otp_view);
        otpView.setText("12345");
        otpForm[0].findViewById(R.id.btnsubmit).performClick();
        // Five digits are refused by the form itself, so the message is read at once without
        // waitFor.
        assertTrue(Backend.dialogText().contains("OTP Must be 6 Digits"));
        // Dismisses the message dialog so the later checks read the next dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // A wrong OTP is refused by the server, and the MPIN setting stays as it was.
        boolean mpinOn = prefBool("ISMPIN");
        // The flag is recorded first so the check after the refused OTP can show it did not
        // change.
        String otp = Backend.otp(loginId, "mpin");
        // Replaces only the first digit, with '0' if it is '9' and with '9' otherwise, so the code
        // keeps six digits but is wrong. For example, 482913 becomes 982913 and 912345 becomes
        // 012345.
        otpView.setText((otp.charAt(0) == '9' ? "0" : "9") + otp.substring(1));
        otpForm[0].findViewById(R.id.btnsubmit).performClick();
        Backend.waitFor(() -> Backend.dialogText().contains("Invalid OTP"));
        assertEquals(mpinOn, prefBool("ISMPIN"));
        ShadowDialog.getLatestDialog().dismiss();

        otpView.setText(otp);
        otpForm[0].findViewById(R.id.btnsubmit).performClick();
        // Waits for the success text passed in, which differs between enabling and disabling.
        Backend.waitFor(() -> Backend.dialogText().contains(expectedMessage));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the OK click before nextActivity reads the started
        // intent.
        shadowOf(getMainLooper()).idle();
        return nextActivity();
    }

    @Test
    public void loginWithMpinOnRefusesAWrongMpinAndOpensHomeWithTheRightOne() throws Exception {
        // This customer is seeded with MPIN on, so login returns the MPIN screen in set_type "2"
        // instead of Home.
        Intent next = logIn("9123456780", "Secret@456");
        assertEquals(CreatempnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("set_type"));
        CreatempnActivity mpin = Robolectric.buildActivity(CreatempnActivity.class, next).setup().get();
        TextView wrong = mpin.findViewById(R.id.tvwromgmpn);
        assertEquals(View.GONE, wrong.getVisibility());

        // 1234 is the other customer's MPIN: the error text appears, nothing starts and the screen
        // stays open.
        type(mpin, "1234");
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertNull(nextActivity());
        assertFalse(mpin.isFinishing());

        // Four presses empty the field, which the tvmpin check confirms before the right MPIN is
        // typed.
        backspace(mpin, 4);
        assertEquals("", ((EditText) mpin.findViewById(R.id.tvmpin)).getText().toString());
        type(mpin, "4321");
        assertTrue(mpin.isFinishing());
        Home home = openHome(nextActivity());
        // The welcome line carries the customer's name and mobile number, proving Home loaded this
        // account.
        assertTrue(Backend.text(home.getWindow().getDecorView()).contains("Welcome Ravi Kumar,9123456780"));
    }

    @Test
    public void deviceCredentialOnTheMpinScreenOpensHome() throws Exception {
        Intent next = logIn("9123456780", "Secret@456");
        CreatempnActivity mpin = Robolectric.buildActivity(CreatempnActivity.class, next).setup().get();
        mpin.findViewById(R.id.cvfinger).performClick();
        // The first idle lets the prompt start, and the second delivers the success callback.
        shadowOf(getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(getMainLooper()).idle();
        Intent home = nextActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue(mpin.isFinishing());
    }

    @Test
    public void enableMpinFromTheDrawerWithOtpThenDisableIt() throws Exception {
        // MPIN off: login goes straight to Home, whose drawer offers "Enable MPIN".
        Home home = openHome(logIn("9876543210", "Secret@123"));
        // Customer 1001 starts with MPIN off, as seeded and as restored after each test.
        assertFalse(prefBool("ISMPIN"));
        clickDrawerRow(home, "Enable MPIN");
        Intent create = nextActivity();
        assertEquals(CreatempnActivity.class.getName(), create.getComponent().getClassName());
        CreatempnActivity mpin = Robolectric.buildActivity(CreatempnActivity.class, create).setup().get();
        TextView title = mpin.findViewById(R.id.tvlogin);
        assertEquals("Create New MPIN", title.getText().toString());
        type(mpin, "1234");
        // A full first entry moves the screen to its confirm step, shown by the title change.
        assertEquals("Re-Enter MPIN", title.getText().toString());
        // The mismatch leaves the digits in place, so one backspace turns 1235 into 123 and typing
        // 4 completes a matching 1234.
        type(mpin, "1235");
        assertEquals("MPIN And Confirm Not Match", ((TextView) mpin.findViewById(R.id.tvwromgmpn)).getText().toString());
        backspace(mpin, 1);
        type(mpin, "4");
        assertTrue(mpin.isFinishing());

        Intent forgot = nextActivity();
        // The new MPIN travels to ForgotMinActivity in the "mpn" extra.
        assertEquals("1234", forgot.getStringExtra("mpn"));
        Intent back = confirmWithOtp(forgot, "1001", "MPIN set successfully");
        assertTrue(prefBool("ISMPIN"));
        // The app stores the MPIN in plain digits under LOCKMPIN.
        assertEquals("1234", prefString("LOCKMPIN"));
        home = openHome(back);

        // The stand-in now asks for the MPIN at login; the drawer offers "Disable MPIN".
        Intent next = logIn("9876543210", "Secret@123");
        // Logging in again while the earlier Home stays open shows the server now routes this
        // customer to the MPIN screen.
        assertEquals(CreatempnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1234", next.getStringExtra("mpn"));

        // The same Home's drawer row now reads Disable MPIN.
        clickDrawerRow(home, "Disable MPIN");
        Intent verify = nextActivity();
        // set_type "3" is the verify-current-MPIN mode used before disabling.
        assertEquals("3", verify.getStringExtra("set_type"));
        mpin = Robolectric.buildActivity(CreatempnActivity.class, verify).setup().get();
        type(mpin, "9999");
        assertEquals(View.VISIBLE, mpin.findViewById(R.id.tvwromgmpn).getVisibility());
        // A wrong MPIN starts nothing, so the OTP step is never reached.
        assertNull(nextActivity());
        backspace(mpin, 4);
        type(mpin, "1234");
        // After the right MPIN, the verify screen starts ForgotMinActivity directly.
        back = confirmWithOtp(nextActivity(), "1001", "MPIN disabled successfully");
        assertFalse(prefBool("ISMPIN"));
        assertEquals(Home.class.getName(), back.getComponent().getClassName());

        // MPIN off again: the next login opens Home directly.
        assertEquals(Home.class.getName(), logIn("9876543210", "Secret@123").getComponent().getClassName());
    }
}

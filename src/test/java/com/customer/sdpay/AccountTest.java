/*
 * Drives the profile, address, password, bank and KYC screens of Home under Robolectric against
 * the backend that Backend.start() brings up. Each test logs in through the statically imported
 * Backend helpers and opens a drawer entry with tapDrawerChild. It then fills the fragment's
 * fields, submits, answers any OTP dialog with the code otp() fetches, and waits for the result
 * dialog. Where storage matters, it re-reads the account through post("customer/login/") or by
 * logging in again. The @After hook resets both seeded login ids and asserts each reset answered
 * "Success", so an edit made in one test cannot carry into the next.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.AddressMapFragment;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.ChangePasswordFragment;
import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.Fragments.MyQrCodeFragment;
import com.customer.sdpay.Fragments.ProfileFragment;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 23-27 from the drawer's Profile group: edit profile, address on the map, change password, bank details and
 * KYC, against the backend stand-in. Each test puts the seeded customers' account fields back (debug/account_reset).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Bytes handed over as the document image; pickDocument writes this same array to the camera's
     * output file and serves it as the gallery's content stream.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9};
    /**
     * Robolectric's application, used for the activities it records as started, its cache
     * directory and its shared preferences.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the backend the helpers post to is up before any screen
        // loads.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void restoreSeededAccounts() throws Exception {
        // A reset that does not answer "Success" fails the test even after its body passed, so
        // edited fields are never silently left for the next test.
        assertTrue(post("debug/account_reset", "login_id=1001").contains("Success"));
        assertTrue(post("debug/account_reset", "login_id=1002").contains("Success"));
    }

    /** 9123456780 (MPIN on, no KYC): Home opened with the session the login stored, as CreatempnActivity does. */
    private Home homeOfSecondUser() throws Exception {
        // logIn returns the intent the login screen started next; for this account it must be
        // CreatempnActivity, and Home is then opened directly as that activity would.
        Intent next = logIn("9123456780", "Secret@456");
        assertEquals(CreatempnActivity.class.getName(), next.getComponent().getClassName());
        return openHome(new Intent(app, Home.class));
    }

    private static void tapToolbarItem(Home home, int itemId) {
        // Looks the item up on the toolbar's own menu, so only items the current fragment put
        // there are found.
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(itemId).isVisible());
        // Runs the item as a tap would; false means nothing handled the id, which fails the test.
        assertTrue(menu.performIdentifierAction(itemId, 0));
    }

    private static void typeOtp(Dialog dialog, String otp) {
        // Checked first so an OTP is never typed into a dialog that was already dismissed; the
        // code goes into otp_view and btnsubmit sends it.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(otp);
        dialog.findViewById(R.id.btnsubmit).performClick();
    }

    /** Text of the dialogs showing (a later progress dialog can cover the one that tells the result). */
    private static String shownDialogsText() {
        StringBuilder text = new StringBuilder();
        // Walks every dialog Robolectric recorded as shown and keeps only those still showing, so
        // a result message is found even when a later progress dialog covers it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) text.append(Backend.text(dialog.getWindow().getDecorView()));
        }
        return text.toString();
    }

    private static void waitForDialog(String text) throws InterruptedException {
        try {
            // waitFor polls the condition until it holds or fails with an AssertionError.
            waitFor(() -> shownDialogsText().contains(text));
        } catch (AssertionError e) {
            // The replacement error lists the text of the dialogs that are showing, which the
            // plain timeout would not tell.
            throw new AssertionError("no dialog \"" + text + "\"; showing: " + shownDialogsText());
        }
    }

    @Test
    public void editedEmailNeedsOtpAndShowsAfterNextLoad() throws Exception {
        Home home = homeOfSecondUser();
        // Drawer group 2, child 3 opens the profile screen, whose email field stays disabled until
        // menu_edit is tapped.
        tapDrawerChild(home, 2, 3);
        ProfileFragment profile = waitForScreen(home, ProfileFragment.class);
        assertFalse(profile.emailEdit.isEnabled());
        tapToolbarItem(home, R.id.menu_edit);
        profile.emailEdit.setText("ravi.kumar@example.com");
        // Submitting a changed email does not save it at once; it first brings up a dialog with an
        // otp_view.
        profile.submitLayout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        // Resend, once the 30 s countdown (one tick a second) has run, sends a new OTP in a new dialog.
        Dialog first = ShadowDialog.getLatestDialog();
        TextView resend = first.findViewById(R.id.txtresendmobotp);
        // Thirty-two one-second steps of the main looper cover the 30-second countdown with two
        // ticks to spare, so resend is enabled however the first tick fell.
        for (int second = 0; second < 32; second++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // The wait needs a dialog other than first that shows an OTP field, proving resend built a
        // new dialog rather than reusing the old one.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        assertFalse(first.isShowing());
        // The code comes from otp for login id 1002 and purpose edit_profile; after a resend that
        // is the newer code.
        typeOtp(ShadowDialog.getLatestDialog(), otp("1002", "edit_profile"));
        waitForDialog("Profile Updated");

        // A fresh login reloads the account, so the email shown next was read back from storage
        // and not left over in the field.
        Home again = homeOfSecondUser();
        tapDrawerChild(again, 2, 3);
        assertEquals("ravi.kumar@example.com", waitForScreen(again, ProfileFragment.class).emailEdit.getText().toString());
    }

    /**
     * The Maps SDK draws through Google Play services, which the host doesn't have: this stands in for its map
     * delegate, taking the calls the app makes and keeping the tap listener it sets.
     */
    private static final class MapStandIn {
        /**
         * Set when the app registers its map click listener; the test calls zzb on it with a
         * LatLng in place of a tap on the map.
         */
        zzan tapListener;

        GoogleMap map() {
            // CameraUpdateFactory receives a proxied delegate before the map is built, so the
            // app's newLatLngZoom calls reach the switch below.
            CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) proxy(ICameraUpdateFactoryDelegate.class));
            // Every call the app makes on this GoogleMap lands in the proxy's handler through the
            // proxied IGoogleMapDelegate.
            return new GoogleMap((IGoogleMapDelegate) proxy(IGoogleMapDelegate.class));
        }

        private Object proxy(Class<?> type) {
            // One handler serves every proxied interface, choosing by method name alone.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
                switch (method.getName()) {
                    case "setOnMapClickListener":
                        tapListener = (zzan) args[0];
                        return null;
                    case "getUiSettings":
                        // UI settings get their own proxy, so the app's settings calls are
                        // absorbed the same way.
                        return proxy(IUiSettingsDelegate.class);
                    case "newLatLngZoom":
                        // Wraps the first argument so the app receives a non-null camera update to
                        // pass back to the map.
                        return ObjectWrapper.wrap(args[0]);
                    default:
                        // A proxy that returns null for a primitive return type throws
                        // NullPointerException, so boolean, float and int calls get a zero value
                        // of their own type.
                        if (method.getReturnType() == boolean.class) return false;
                        if (method.getReturnType() == float.class) return 0f;
                        if (method.getReturnType() == int.class) return 0;
                        return null;
                }
            });
        }
    }

    @Test
    public void addressPickedOnTheMapIsStored() throws Exception {
        Home home = homeOfVerifiedUser();
        tapDrawerChild(home, 2, 4);
        AddressMapFragment screen = waitForScreen(home, AddressMapFragment.class);
        MapStandIn renderer = new MapStandIn();
        screen.onMapReady(renderer.map());
        // The address field is filled from the stored account as soon as the map is ready, before
        // any tap.
        assertEquals("MG Road", screen.addressInput.getText().toString());

        // The coordinates come back from the backend as "23.0301,72.5802", latitude and longitude
        // joined by a comma.
        renderer.tapListener.zzb(new LatLng(23.0301, 72.5802));
        screen.addressInput.setText("Ashram Road, Navrangpura");
        screen.houseNoInput.setText("7A");
        screen.saveButton.performClick();
        waitForDialog("Location Updated");

        // The body is form-encoded, so %40 stands for the @ in the password.
        String user = post("customer/login/", "email_mobile=9876543210&password=Secret%40123&device_id=account-test");
        assertTrue(user, user.contains("\"address\": \"Ashram Road, Navrangpura\"") && user.contains("\"houseno\": \"7A\"")
                && user.contains("\"latlong\": \"23.0301,72.5802\""));
    }

    @Test
    public void changedPasswordLogsInAndOldOneNoLonger() throws Exception {
        Home home = homeOfSecondUser();
        tapDrawerChild(home, 2, 5);
        ChangePasswordFragment screen = waitForScreen(home, ChangePasswordFragment.class);
        screen.oldPasswordEdit.setText("Secret@456");
        screen.newPasswordEdit.setText("Fresh#2027");
        screen.confirmPasswordEdit.setText("Fresh#2027");
        screen.submitLayout.performClick();
        // The OTP dialog is only typed into once the request's progress dialog has closed.
        waitFor(() -> !screen.progressDialog.isShowing());
        typeOtp(screen.otpDialog, otp("1002", "change_password"));
        // Its OK button restarts the app and ends the process, as on a device.
        waitForDialog("Change Password  Successfully");

        // The old password must now be refused with the backend's message.
        assertTrue(post("customer/login/", "email_mobile=9123456780&password=Secret%40456").contains("Incorrect Id/Password"));
        Intent next = logIn("9123456780", "Fresh#2027");
        assertEquals(CreatempnActivity.class.getName(), next.getComponent().getClassName());
    }

    private BankDetailsFragment bankDetailsInEditMode(Home home) throws InterruptedException {
        // Drawer group 2, child 25 opens bank details read-only; menu_edit switches its inputs on,
        // which the two asserts check on either side of the tap.
        tapDrawerChild(home, 2, 25);
        BankDetailsFragment screen = waitForScreen(home, BankDetailsFragment.class);
        assertFalse(screen.accountNumberInput.isEnabled());
        tapToolbarItem(home, R.id.menu_edit);
        assertTrue(screen.accountNumberInput.isEnabled());
        return screen;
    }

    @Test
    public void bankDetailsEditedWithOtpAreStoredPendingVerification() throws Exception {
        Home home = homeOfVerifiedUser();
        BankDetailsFragment screen = bankDetailsInEditMode(home);
        // The seeded first customer starts with verified bank details.
        assertEquals("your bank details is Verified", screen.statusText.getText().toString());
        screen.bankNameInput.setText("HDFC Bank");
        screen.accountNumberInput.setText("50100098765432");
        screen.accountNumberConfirmInput.setText("50100098765432");
        screen.ifscInput.setText("HDFC0001234");
        screen.accountNameInput.setText("Asha Patel");
        // The UPI field is prefilled from the account before it is overwritten.
        assertEquals("asha@sdpay", screen.upiInput.getText().toString());
        screen.upiInput.setText("asha.patel@okhdfc");
        screen.submitLayout.performClick();
        waitFor(() -> !screen.progressDialog.isShowing());
        typeOtp(screen.otpDialog, otp("1001", "bank_edit"));
        waitForDialog("Bank details updated, pending verification");
        BankDetailsFragment shown = waitForScreen(home, BankDetailsFragment.class);
        // After the update the screen is shown again, back in read-only mode, with the pending
        // status.
        assertTrue(shown.statusText.getText().toString().startsWith("your bank details is pending for verification"));
        assertFalse(shown.accountNumberInput.isEnabled());

        String user = post("customer/login/", "email_mobile=9876543210&password=Secret%40123&device_id=account-test");
        // Bank verification "0" means the new details are stored but still awaiting verification.
        assertTrue(user, user.contains("\"bank_acno\": \"50100098765432\"") && user.contains("\"ifsc_code\": \"HDFC0001234\"")
                && user.contains("\"bank_verification\": \"0\""));
        // My QR shows the UPI id the form saved.
        tapDrawerChild(home, 2, 29);
        MyQrCodeFragment qr = waitForScreen(home, MyQrCodeFragment.class);
        waitFor(() -> "asha.patel@okhdfc".equals(qr.upiIdView.getText().toString()));
        assertEquals(View.VISIBLE, qr.upiIdView.getVisibility());
    }

    @Test
    public void bankFormChecksShowTheirMessages() throws Exception {
        Home home = homeOfVerifiedUser();
        BankDetailsFragment screen = bankDetailsInEditMode(home);
        String required = home.getString(R.string.txt_reqfield);

        screen.accountNumberInput.setText("50100098765432");
        screen.accountNumberConfirmInput.setText("50100098765431");
        screen.submitLayout.performClick();
        // Each check runs on submit before any request: first the two account numbers must match.
        assertEquals("Both Bank Account Numbers Do Not Match", String.valueOf(screen.accountNumberInput.getError()));

        screen.accountNumberConfirmInput.setText("50100098765432");
        screen.ifscInput.setText("");
        screen.submitLayout.performClick();
        // An empty IFSC gets the shared required-field message.
        assertEquals(required, String.valueOf(screen.ifscInput.getError()));

        screen.ifscInput.setText("HDFC1234567");
        screen.accountNameInput.setText("A");
        screen.submitLayout.performClick();
        // A one-letter name fails the 2 to 25 length rule.
        assertEquals("Account Name size must be 2 to 25", String.valueOf(screen.accountNameInput.getError()));
        // Because every submit so far failed a local check, no OTP dialog was ever created.
        assertTrue(screen.otpDialog == null);

        // The IFSC's form is the stand-in's check: the app shows its refusal after the OTP.
        screen.accountNameInput.setText("Asha Patel");
        screen.submitLayout.performClick();
        waitFor(() -> !screen.progressDialog.isShowing());
        typeOtp(screen.otpDialog, otp("1001", "bank_edit"));
        waitForDialog("Not Valid Ifsc Code");
        // The account number is still the seeded one, so the refused update stored nothing.
        assertTrue(post("customer/login/", "email_mobile=9876543210&password=Secret%40123&device_id=account-test")
                .contains("\"bank_acno\": \"00001234567890\""));
    }

    private KycFragment kycScreenOfSecondUser(Home home) throws InterruptedException {
        // Drawer group 2, child 30 opens KYC; the status text is read once loading has finished.
        tapDrawerChild(home, 2, 30);
        KycFragment screen = waitForScreen(home, KycFragment.class);
        waitFor(() -> !screen.progressDialog.isShowing());
        assertEquals("KYC documents not submitted", screen.binding.statusText.getText().toString());
        return screen;
    }

    /** Taps the document's image and picks camera or gallery; the camera app or the gallery's picture stands in. */
    private void pickDocument(Home home, View image, boolean camera) throws Exception {
        // The image's click opens the source dialog, whose camera or gallery icon starts the
        // request.
        image.performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(camera ? R.id.iv_camera : R.id.iv_gallery).performClick();
        // The fragment's request is recorded on Home as started for a result.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The same start is also recorded at application level, so that entry is consumed here and
        // cannot be mistaken for a later activity.
        assertEquals(request.intent.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        Intent result = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The app reads the captured file by the name the request's EXTRA_OUTPUT gives, in the
            // cache directory, so the result intent stays empty.
            Files.write(new File(app.getCacheDir(), output.getLastPathSegment()).toPath(), JPEG);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
            // A URI per view id gives each of the three documents its own content address.
            Uri picture = Uri.parse("content://media/external/images/media/" + image.getId());
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(JPEG));
            result.setData(picture);
        }
        // Delivering RESULT_OK sends the fragment down its camera or gallery result path.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void kycUnderReviewIsNotStoredAsApproved() throws Exception {
        Home home = homeOfVerifiedUser();
        tapDrawerChild(home, 2, 30);
        KycFragment screen = waitForScreen(home, KycFragment.class);
        waitFor(() -> !screen.progressDialog.isShowing());
        // The seeded first customer's documents are under review.
        assertEquals("Documents under review", screen.binding.statusText.getText().toString());
        // Only approved documents ("1") let Bank Pay amounts pass the balance and the transfer limit.
        assertEquals("0", app.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("DOCApprove", ""));
    }

    @Test
    public void kycWithPanAadhaarOtpAndDocumentsOpensTheGatedScreens() throws Exception {
        Home home = homeOfSecondUser();
        KycFragment screen = kycScreenOfSecondUser(home);
        // The PAN is typed in lower case, and the backend still finds the card.
        screen.binding.panInput.setText("bqrpk4321m");
        screen.binding.panVerifyText.performClick();
        waitFor(() -> "RAVI KUMAR".equals(screen.binding.panNameText.getText().toString()));
        assertEquals("Verified", screen.binding.panVerifyText.getText().toString());

        screen.binding.aadharInput.setText("345678905678");
        screen.binding.aadharVerifyText.performClick();
        waitFor(() -> screen.otpDialog != null && screen.otpDialog.isShowing());
        // The Aadhaar OTP is looked up by mobile number rather than by login id.
        typeOtp(screen.otpDialog, otp("9123456780", "aadhaar"));
        waitFor(() -> "Ravi Kumar".equals(screen.binding.aadharNameText.getText().toString()));

        pickDocument(home, screen.binding.aadharFrontImage, true);
        pickDocument(home, screen.binding.aadharBackImage, false);
        pickDocument(home, screen.binding.panImage, true);
        // The submit action is the toolbar item with id 1.
        tapToolbarItem(home, 1);
        waitForDialog("Your KYC Documents have been Submitted");
        // The status turns to approved once the submission returns.
        waitFor(() -> "KYC Approved".equals(screen.binding.statusText.getText().toString()));

        // The next load reads the KYC flag: My Bank Details opens instead of the KYC dialog.
        Home again = homeOfSecondUser();
        // With KYC approved on the next load, the bank details entry opens its screen, which
        // waitForScreen checks.
        tapDrawerChild(again, 2, 25);
        waitForScreen(again, BankDetailsFragment.class);
    }

    @Test
    public void kycNumberChecksShowTheirMessages() throws Exception {
        Home home = homeOfSecondUser();
        KycFragment screen = kycScreenOfSecondUser(home);
        // Five digits is too short, yet the verify link stays visible and the check runs on its
        // click.
        screen.binding.aadharInput.setText("12345");
        assertEquals(View.VISIBLE, screen.binding.aadharVerifyText.getVisibility());
        screen.binding.aadharVerifyText.performClick();
        assertEquals("Please Enter Valid Aadhar Card Number", String.valueOf(screen.binding.aadharInput.getError()));

        screen.binding.panInput.setText("ABC12");
        screen.binding.panVerifyText.performClick();
        assertEquals("Please Enter Valid PAN Card Number", String.valueOf(screen.binding.panInput.getError()));

        // Well formed, but the PAN register stand-in has no such card.
        screen.binding.panInput.setText("ZZZPZ9999Z");
        screen.binding.panVerifyText.performClick();
        waitForDialog("Please try again, after some time");
        // A card the backend does not know leaves panVerified at "0".
        assertEquals("0", screen.panVerified);
    }
}

/*
 * Exercises the membership-card flows under Robolectric. These are reaching the card home through
 * the card MPIN screen, viewing the card's details and reports, moving card balance to the wallet
 * with an OTP, the application status screen, and applying for a card through plan, KYC documents,
 * bank details and three payment routes. Card screens are fragments in MyCardActivity's content
 * frame, found with cardScreen and switched with tapCardDrawer, while the application steps run
 * inside Home and use waitForScreen. Server state is set through post calls to debug endpoints,
 * and the After method puts the cards back and removes any key store provider a test installed.
 * Two nested providers answer the app's gallery-path lookups and its AndroidKeyStore requests.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.CardPaymentSuccessFullActivity;
import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Activities.ForgotMinActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Fragments.CardCompleteFragment;
import com.customer.sdpay.Fragments.CardDetailsFragment;
import com.customer.sdpay.Fragments.CardPaymentFragment;
import com.customer.sdpay.Fragments.CardRegistrationFragment;
import com.customer.sdpay.Fragments.CardRegistrationFragment2;
import com.customer.sdpay.Fragments.CardMonthWiseReportFragment;
import com.customer.sdpay.Fragments.CardTransferFragment;
import com.customer.sdpay.Fragments.CardTransferListFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.MembershipReportFragment;
import com.customer.sdpay.Fragments.SelectCardPlanFragment;
import com.customer.sdpay.Model.CardTransactionList;
import com.customer.sdpay.Fragments.MyCardMembershipFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.security.keystore.KeyGenParameterSpec;
import com.zenrezo.pflockscreen.fragments.LockScreenFragment;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 16-20, the membership card: apply (plan, documents, bank, payment, slip), application status, the card home
 * behind the card MPIN, card details and reports, card balance to wallet. The seeded customer 9876543210 holds card
 * 501 (Silver, card MPIN 2580, balance 1150); each test leaves the stand-in's cards as seeded.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
    }

    @After
    public void restoreSeededCards() throws Exception {
        // Tests change customer 1001's card (rejected, pending, removed, transferred), so
        // resetting after each one keeps the next test independent of run order.
        post("debug/card_state", "login_id=1001&state=seed");
        // removeProvider does nothing when the provider was never added, so this is safe to run
        // after tests that did not install KeyStoreStandIn.
        Security.removeProvider("AndroidKeyStore");
    }

    /** Dashboard bottom bar's card item; returns the screen the card lookup starts. */
    private static Intent tapCardItem(Home home) throws InterruptedException {
        // The card entry sits on the dashboard's own bottom bar, so the dashboard must be showing
        // first.
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        ((BottomNavigationView) dashboard.getView().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_video);
        // Which activity starts depends on the card's state: the MPIN screen, the status screen
        // or, in applyUpToPayment, a fragment within Home.
        return waitForNextActivity();
    }

    private static void type(CreatempnActivity activity, String digits) {
        // Index i holds the key view for digit i, so c - '0' picks the key; a non-digit character
        // gives an index outside the array and throws.
        int[] keys = {R.id.cv0, R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv5, R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9};
        // The lock screen checks the code itself after the taps, so nothing needs to be submitted
        // after the last digit.
        for (char c : digits.toCharArray()) activity.findViewById(keys[c - '0']).performClick();
    }

    /** Home → card item → card MPIN 2580 → the card home with its membership list loaded. */
    private MyCardActivity openMyCard(Intent pin) throws Exception {
        // A fresh CreatempnActivity is built from the same Intent each time, so an earlier wrong
        // attempt leaves no state behind.
        assertEquals(CreatempnActivity.class.getName(), pin.getComponent().getClassName());
        CreatempnActivity lock = Robolectric.buildActivity(CreatempnActivity.class, pin).setup().get();
        type(lock, "2580");
        // A correct MPIN starts MyCardActivity, which is read back here and built by hand.
        Intent card = nextActivity();
        assertEquals(MyCardActivity.class.getName(), card.getComponent().getClassName());
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class, card).setup().get();
        MyCardMembershipFragment home = cardScreen(activity, MyCardMembershipFragment.class);
        waitFor(() -> home.adapter != null && home.binding.transactionList.getAdapter() != null);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T cardScreen(MyCardActivity activity, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda record the last fragment it saw, so a timeout can
        // report what was on screen instead.
        Fragment[] shown = new Fragment[1];
        try {
            // A non-null view is required as well, because callers look up child views straight
            // away.
            waitFor(() -> type.isInstance(shown[0] = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame))
                    && shown[0].getView() != null);
        } catch (AssertionError e) {
            // Wraps the timeout so the failure message names the fragment that was showing.
            throw new AssertionError("showing " + shown[0], e);
        }
        return (T) shown[0];
    }


    /** Opens the card drawer and taps the entry with the id given (the tap closes the drawer). */
    private static void tapCardDrawer(MyCardActivity activity, int menuId) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Drawer entries are matched by the id of each menuItems entry, not by row position, so
        // drawer order can change without breaking the tests.
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandableListView);
        for (int g = 0; g < activity.menuItems.size(); g++) {
            if (activity.menuItems.get(g).id == menuId) {
                // ExpandableListView clicks take a flat position, so the group index is packed and
                // then turned into the row's place among the rows shown.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
                list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
                return;
            }
        }
        // Reaching here means no group carried that id, for example when the card's state hides
        // the entry.
        throw new AssertionError("no card drawer entry " + menuId);
    }

    @Test
    public void myCardOpensBehindTheCardMpin() throws Exception {
        Intent pin = tapCardItem(homeOfVerifiedUser());
        assertEquals(CreatempnActivity.class.getName(), pin.getComponent().getClassName());
        // set_type "1" is what the card item sends when the card already has an MPIN; the apply
        // test checks isSetMPN instead.
        assertEquals("1", pin.getStringExtra("set_type"));
        CreatempnActivity lock = Robolectric.buildActivity(CreatempnActivity.class, pin).setup().get();
        type(lock, "1234");
        // A wrong code shows tvwromgmpn and starts nothing.
        assertEquals(View.VISIBLE, lock.findViewById(R.id.tvwromgmpn).getVisibility());
        assertEquals(null, nextActivity());

        MyCardActivity activity = openMyCard(pin);
        MyCardMembershipFragment home = cardScreen(activity, MyCardMembershipFragment.class);
        String shown = text(home.getView());
        assertTrue(shown, shown.contains("6071 2200 0050 1001") && shown.contains("Membership Id #501") && shown.contains("₹ 1150.00"));
        // The card home shows one membership in its adapter and five card transactions in its
        // list.
        assertEquals(1, home.adapter.getItemCount());
        assertEquals(5, home.binding.transactionList.getAdapter().getItemCount());
    }

    @Test
    public void cardDetailsAndReports() throws Exception {
        MyCardActivity activity = openMyCard(tapCardItem(homeOfVerifiedUser()));
        // llcardreport opens the card details rather than a report list; the reports are reached
        // through the drawer below.
        cardScreen(activity, MyCardMembershipFragment.class).getView().findViewById(R.id.llcardreport).performClick();
        CardDetailsFragment details = cardScreen(activity, CardDetailsFragment.class);
        // 00001234567890 is the account number also entered in applyUpToPayment.
        waitFor(() -> text(details.getView()).contains("00001234567890"));
        assertTrue(text(details.getView()).contains("6071 2200 0050 1001"));

        // Card/Bank report (4): the card's statement, newest first, from the stand-in's card transactions.
        tapCardDrawer(activity, 4);
        MembershipReportFragment report = cardScreen(activity, MembershipReportFragment.class);
        waitFor(() -> report.adapter != null);
        // Five items, newest first, so the first remark is the latest plan addition.
        assertEquals(5, report.items.size());
        assertEquals("Plan addition Dec-2026", ((CardTransactionList) report.items.get(0)).getRemarks());

        // Month Wise Data (6): one row per plan month, paid where the month's addition was credited.
        tapCardDrawer(activity, 6);
        CardMonthWiseReportFragment months = cardScreen(activity, CardMonthWiseReportFragment.class);
        waitFor(() -> months.adapter != null);
        // Six month rows; the text check expects a plan amount of 1000 beside an addition of
        // 300.00 and a total of 1300.00.
        assertEquals(6, months.items.size());
        String shown = text(months.getView());
        assertTrue(shown, shown.contains("₹ 1000") && shown.contains("₹ 300.00") && shown.contains("₹ 1300.00"));
    }

    @Test
    public void cardBalanceGoesToTheWalletWithAnOtp() throws Exception {
        double wallet = balance("9876543210", "Secret@123");
        MyCardActivity activity = openMyCard(tapCardItem(homeOfVerifiedUser()));
        // Transfer (5) is offered for the approved card; its list shows the earlier request.
        tapCardDrawer(activity, 5);
        CardTransferListFragment list = cardScreen(activity, CardTransferListFragment.class);
        waitFor(() -> list.adapter != null);
        assertEquals(1, list.items.size());
        list.getView().findViewById(R.id.lladd).performClick();
        CardTransferFragment transfer = cardScreen(activity, CardTransferFragment.class);
        // cardDetails holds the card balance the amount is checked against, so it must be loaded
        // before typing.
        waitFor(() -> transfer.cardDetails != null && !transfer.progressDialog.isShowing());
        EditText amount = transfer.getView().findViewById(R.id.edtamount);

        // More than the card holds is refused on the screen.
        amount.setText("5000");
        transfer.getView().findViewById(R.id.rlnext).performClick();
        // The cap is the card balance of 1150 shown with two decimals; the check fails on the
        // screen without starting the OTP screen.
        assertEquals("Max Amount is 1150.00", String.valueOf(amount.getError()));
        assertEquals(null, nextActivity());

        // After 400 moves, the card holds 750 and the wallet has grown by 400.
        transferWithOtp(activity, transfer, "400");
        assertEquals(wallet + 400, balance("9876543210", "Secret@123"), 0.001);

        CardTransferListFragment after = cardScreen(activity, CardTransferListFragment.class);
        // The list now holds the seeded request plus this one.
        waitFor(() -> after.items != null && after.items.size() == 2);

        // A second transfer in the same session: the first screen's receiver is gone, so only the new screen acts.
        after.getView().findViewById(R.id.lladd).performClick();
        // A second run in the same MyCardActivity shows that only the new screen handles the OTP
        // result; the wallet ends 700 (400 + 300) above where it started.
        CardTransferFragment second = cardScreen(activity, CardTransferFragment.class);
        waitFor(() -> second.cardDetails != null && !second.progressDialog.isShowing());
        transferWithOtp(activity, second, "300");
        assertEquals(wallet + 700, balance("9876543210", "Secret@123"), 0.001);
    }

    /** Enters the amount, taps next and submits the OTP on the PIN screen; waits for the transfer list. */
    private void transferWithOtp(MyCardActivity activity, CardTransferFragment transfer, String amount) throws Exception {
        ((EditText) transfer.getView().findViewById(R.id.edtamount)).setText(amount);
        transfer.getView().findViewById(R.id.rlnext).performClick();
        // The OTP is entered on ForgotMinActivity, which the transfer screen starts instead of
        // showing a dialog in place.
        Intent otpScreen = nextActivity();
        assertEquals(ForgotMinActivity.class.getName(), otpScreen.getComponent().getClassName());
        ForgotMinActivity otp = Robolectric.buildActivity(ForgotMinActivity.class, otpScreen).setup().get();
        // The OTP dialog opens after the OTP request returns, so the test waits for its Submit
        // text.
        waitFor(() -> dialogText().contains("Submit"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(otp("1001", "card_transfer"));
        dialog.findViewById(R.id.btnsubmit).performClick();
        // A successful submit finishes ForgotMinActivity, handing control back to MyCardActivity,
        // which then shows the transfer list.
        assertTrue(otp.isFinishing());
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CardTransferListFragment);
    }

    @Test
    public void applicationStatusShowsTheReviewOutcome() throws Exception {
        // is_approve=2 with a reason gives a rejected application; the card item then opens the
        // status screen instead of the MPIN screen.
        post("debug/card_state", "login_id=1001&card_id=501&is_approve=2&reason=Aadhaar+image+unreadable");
        Intent status = tapCardItem(homeOfVerifiedUser());
        assertEquals(CardPaymentSuccessFullActivity.class.getName(), status.getComponent().getClassName());
        CardPaymentSuccessFullActivity screen = Robolectric.buildActivity(CardPaymentSuccessFullActivity.class, status).setup().get();
        assertEquals("Your Card Status : Reject", text(screen.txtstatus).trim());
        assertEquals("Aadhaar image unreadable", text(screen.txtmessage).trim());
        // rlapply is shown for the rejected status and hidden for pending, as the next part
        // checks.
        assertEquals(View.VISIBLE, screen.rlapply.getVisibility());

        // is_approve=0 with an empty reason gives the pending state.
        post("debug/card_state", "login_id=1001&card_id=501&is_approve=0&reason=");
        status = tapCardItem(homeOfVerifiedUser());
        screen = Robolectric.buildActivity(CardPaymentSuccessFullActivity.class, status).setup().get();
        assertEquals("Your Card Status : Pending", text(screen.txtstatus).trim());
        assertEquals(View.GONE, screen.rlapply.getVisibility());
    }

    /** The device's media store: gallery pictures by their content uri, each row giving the file path (_data). */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Static and never cleared, so paths build up over all tests; indexes stay unique because
         * each picture gets the next index.
         */
        static final java.util.List<String> paths = new java.util.ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One _data column is all the app asks for to turn a gallery uri into a file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The uri's last segment is the index into paths; a non-numeric segment or an index
            // out of range throws.
            cursor.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Only queries are used; inserts, deletes and updates are accepted and do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Picks a gallery picture for an upload button of the registration screen, as the gallery app returns it. */
    private void pickPicture(Home home, Fragment form, int button, boolean fromDocuments) throws Exception {
        // The upload button opens a source dialog, and its gallery icon starts an ACTION_PICK for
        // a result.
        form.getView().findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_gallery).performClick();
        // The for-result record gives the Intent that receiveResult must be matched against.
        Intent gallery = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The same start is also listed among plain started activities, so it is consumed here to
        // keep later nextActivity checks clear of it.
        assertEquals(Intent.ACTION_PICK, nextActivity().getAction());
        // The file name uses the current list size, so each picture gets its own file in the cache
        // directory.
        File picture = new File(app.getCacheDir(), "doc" + MediaStoreStandIn.paths.size() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8x8 JPEG is written so the app's later decode and upload read a valid image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        MediaStoreStandIn.paths.add(picture.getPath());
        // The uri ends in the new index (size - 1), which MediaStoreStandIn.query turns back into
        // the path.
        Uri picked = Uri.parse("content://media/external/images/media/" + (MediaStoreStandIn.paths.size() - 1));
        if (fromDocuments) {
            // A document provider's uri: no file path, only the content.
            picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + MediaStoreStandIn.paths.size());
            // This uri has no path row, so its bytes are registered with the shadow content
            // resolver so the app can read the content.
            shadowOf(app.getContentResolver()).registerInputStream(picked, new java.io.FileInputStream(picture));
        }
        // The result goes to Home, which passes it on to the fragment that started the pick.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Card item → plan → KYC documents (each check on the way) → bank details; the payment screen comes next. */
    private Home applyUpToPayment() throws Exception {
        // state=none removes the customer's card, so the card item opens plan selection rather
        // than the MPIN or status screens.
        post("debug/card_state", "login_id=1001&state=none");
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Home home = homeOfVerifiedUser();
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        ((BottomNavigationView) dashboard.getView().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_video);
        SelectCardPlanFragment plans = waitForScreen(home, SelectCardPlanFragment.class);
        waitFor(() -> plans.adapter != null);
        RecyclerView grid = plans.getView().findViewById(R.id.rcvlist);
        // The Apply button sits in row 0's view, so that row must be bound before it can be
        // clicked.
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertTrue(text(grid).contains("₹ 1000"));
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlapply).performClick();

        CardRegistrationFragment form = waitForScreen(home, CardRegistrationFragment.class);
        EditText aadhar = form.getView().findViewById(R.id.edtadhar_card);
        EditText pan = form.getView().findViewById(R.id.edtpan);
        // Eight digits with a space are refused; the Aadhaar check accepts the twelve-digit form
        // below.
        aadhar.setText("1234 5678");
        form.getView().findViewById(R.id.rlnext).performClick();
        assertEquals("Please Enter Valid Aadhar Card Number", String.valueOf(aadhar.getError()));
        aadhar.setText("123456789012");
        // Five letters followed by five digits is refused; "ABCPP1234K" passes with five letters,
        // four digits and a final letter.
        pan.setText("ABCDE12345");
        form.getView().findViewById(R.id.rlnext).performClick();
        assertEquals("Please Enter Valid PAN Card Number", String.valueOf(pan.getError()));
        pan.setText("ABCPP1234K");
        form.getView().findViewById(R.id.rlnext).performClick();
        // With both numbers valid, the next check is the Aadhaar upload, whose error is set on the
        // upload button.
        assertEquals("Please Upload Adhar Card", String.valueOf(((TextView) form.getView().findViewById(R.id.btnadharupload)).getError()));
        pickPicture(home, form, R.id.btnadharupload, false);
        pickPicture(home, form, R.id.btnadharbackupload, false);
        // The PAN picture comes through a document uri, covering the path where the app has to
        // read content instead of a file path.
        pickPicture(home, form, R.id.btnpanupload, true);
        form.getView().findViewById(R.id.rlnext).performClick();

        CardRegistrationFragment2 bank = waitForScreen(home, CardRegistrationFragment2.class);
        EditText account = bank.getView().findViewById(R.id.edtacholdernumber);
        // A number with letters is refused even when the confirmation field matches it.
        account.setText("12AB");
        ((EditText) bank.getView().findViewById(R.id.edtacholderconumber)).setText("12AB");
        ((EditText) bank.getView().findViewById(R.id.edtbankname)).setText("State Bank of India");
        ((EditText) bank.getView().findViewById(R.id.edtifsccode)).setText("SBIN0000001");
        bank.getView().findViewById(R.id.rlnext).performClick();
        assertEquals("Not Valid Account Number", String.valueOf(account.getError()));
        // The confirmation is set again as well, since the two fields must match for the step to
        // pass.
        account.setText("00001234567890");
        ((EditText) bank.getView().findViewById(R.id.edtacholderconumber)).setText("00001234567890");
        bank.getView().findViewById(R.id.rlnext).performClick();
        return home;
    }

    @Test
    public void applyForACardAndPayFromTheWallet() throws Exception {
        double wallet = balance("9876543210", "Secret@123");
        Home home = applyUpToPayment();
        CardPaymentFragment online = waitForScreen(home, CardPaymentFragment.class);
        // Payment can only be chosen once the wallet balance and the account details (shown by the
        // HDFC IFSC) are loaded.
        waitFor(() -> online.walletBalance > 0 && text(online.getView()).contains("HDFC0001234"));
        // Online only: the payment hub gets the whole amount.
        ((CheckBox) online.getView().findViewById(R.id.checkboxonline)).setChecked(true);
        online.getView().findViewById(R.id.rlnext).performClick();
        Intent hub = waitForNextActivity();
        assertEquals(PhonePayActivity.class.getName(), hub.getComponent().getClassName());
        // With only online ticked, the whole plan amount of 1000 goes to PhonePayActivity as the
        // string "1000.0".
        assertEquals("1000.0", hub.getStringExtra("amount"));

        // Back to the bank step and on again; online and wallet ticked with enough balance: the wallet pays.
        home.getSupportFragmentManager().popBackStack();
        // Popping returns to the bank step; tapping next again creates a new CardPaymentFragment,
        // which the wait below tells apart from the old one.
        waitForScreen(home, CardRegistrationFragment2.class).getView().findViewById(R.id.rlnext).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != online);
        CardPaymentFragment payment = waitForScreen(home, CardPaymentFragment.class);
        waitFor(() -> payment.walletBalance > 0);
        ((CheckBox) payment.getView().findViewById(R.id.checkboxonline)).setChecked(true);
        ((CheckBox) payment.getView().findViewById(R.id.chkwallet)).setChecked(true);
        payment.getView().findViewById(R.id.rlnext).performClick();
        Intent done = waitForNextActivity();
        assertEquals(CardPaymentSuccessFullActivity.class.getName(), done.getComponent().getClassName());
        // With both boxes ticked and enough wallet balance, the wallet pays everything and no
        // payment hub is started.
        assertTrue(done.getBooleanExtra("payment_status", false));
        assertEquals(wallet - 1000, balance("9876543210", "Secret@123"), 0.001);

        // The new card is approved: the card item now asks for its MPIN (none set yet).
        Intent pin = tapCardItem(homeOfVerifiedUser());
        assertEquals(CreatempnActivity.class.getName(), pin.getComponent().getClassName());
        // isSetMPN is true because the newly approved card has no MPIN yet, unlike the seeded
        // card's set_type "1".
        assertTrue(pin.getBooleanExtra("isSetMPN", false));
    }

    @Test
    public void applyForACardAndPayOnline() throws Exception {
        double wallet = balance("9876543210", "Secret@123");
        Home home = applyUpToPayment();
        CardPaymentFragment payment = waitForScreen(home, CardPaymentFragment.class);
        waitFor(() -> payment.walletBalance > 0 && text(payment.getView()).contains("HDFC0001234"));
        ((CheckBox) payment.getView().findViewById(R.id.checkboxonline)).setChecked(true);
        payment.getView().findViewById(R.id.rlnext).performClick();
        // paid=1 makes the billing endpoint report the hub payment as paid; the finally block sets
        // it back so other tests see unpaid.
        post("debug/billing", "paid=1");
        try {
            closeHub(home, payInHub(waitForNextActivity()));
            Intent done = waitForNextActivity();
            assertEquals(CardPaymentSuccessFullActivity.class.getName(), done.getComponent().getClassName());
            assertTrue(done.getBooleanExtra("payment_status", false));
            // Paying online leaves the wallet unchanged.
            assertEquals(wallet, balance("9876543210", "Secret@123"), 0.001);
        } finally {
            post("debug/billing", "paid=0");
        }
    }

    @Test
    public void applyForACardAndUploadTheBankSlip() throws Exception {
        double wallet = balance("9876543210", "Secret@123");
        Home home = applyUpToPayment();
        CardPaymentFragment payment = waitForScreen(home, CardPaymentFragment.class);
        waitFor(() -> payment.walletBalance > 0 && text(payment.getView()).contains("HDFC0001234"));
        // Neither online nor wallet ticked: paid offline into the company account shown, then the slip is filed.
        payment.getView().findViewById(R.id.rlnext).performClick();
        CardCompleteFragment complete = waitForScreen(home, CardCompleteFragment.class);
        EditText remark = complete.getView().findViewById(R.id.edtremark);
        // The remark is checked before the slip, so an empty form reports only the required-field
        // error.
        complete.getView().findViewById(R.id.rlnext).performClick();
        assertEquals(app.getString(R.string.txt_reqfield), String.valueOf(remark.getError()));
        remark.setText("NEFT UTR 612345");
        complete.getView().findViewById(R.id.rlnext).performClick();
        assertEquals("Please Upload Slip", ShadowToast.getTextOfLatestToast());
        // Without a slip nothing is started.
        assertEquals(null, nextActivity());

        pickPicture(home, complete, R.id.edtuploadattach, false);
        // Only the file name is kept, because the server records the slip by name and not by its
        // local path.
        String slip = new File(MediaStoreStandIn.paths.get(MediaStoreStandIn.paths.size() - 1)).getName();
        complete.getView().findViewById(R.id.rlnext).performClick();
        Intent done = waitForNextActivity();
        assertEquals(CardPaymentSuccessFullActivity.class.getName(), done.getComponent().getClassName());
        // Filing the slip finishes Home and opens the status screen.
        assertTrue(home.isFinishing());
        CardPaymentSuccessFullActivity screen = Robolectric.buildActivity(CardPaymentSuccessFullActivity.class, done).setup().get();
        assertEquals("Your Card Status : Pending", text(screen.txtstatus).trim());
        assertEquals(wallet, balance("9876543210", "Secret@123"), 0.001);

        // The stand-in holds the uploaded slip and remark; the card item shows the application still pending.
        String reply = post("customer/login/", "email_mobile=9876543210&password=Secret%40123&device_id=card-test");
        // Logging in again gets a fresh app_token for a direct call to the card-details endpoint.
        Matcher token = Pattern.compile("\"app_token\": \"(\\w+)\"").matcher(reply);
        assertTrue(token.find());
        // The reply must show the stored slip name and remark, proving both reached the server.
        String cards = post("customer/Plan/get_user_details_with_card_details/", "login_id=1001&app_token=" + token.group(1));
        assertTrue(cards, cards.contains("\"transaction_slip_path\": \"" + slip + "\"")
                && cards.contains("\"card_remarks\": \"NEFT UTR 612345\""));
        Intent status = tapCardItem(homeOfVerifiedUser());
        screen = Robolectric.buildActivity(CardPaymentSuccessFullActivity.class, status).setup().get();
        assertEquals("Your Card Status : Pending", text(screen.txtstatus).trim());
    }

    /** The device's key store ("AndroidKeyStore", which Robolectric lacks): RSA key pairs by alias, kept in memory. */
    public static class KeyStoreStandIn extends Provider {
        /**
         * Static and shared by all instances; cardMpinLockRefusesAWrongPin clears it so no key
         * from an earlier test makes the lock look already set.
         */
        static final Map<String, KeyPair> keys = new HashMap<>();

        public KeyStoreStandIn() {
            // The name "AndroidKeyStore" is what the app asks for, so adding this provider makes
            // those requests land here.
            super("AndroidKeyStore", "1.0", "device key store stand-in");
            // Only two services are registered, the KeyStore type and RSA key pair generation, so
            // any other algorithm request goes to other providers.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyPairGenerator.RSA", Generator.class.getName());
        }

        public static class Generator extends KeyPairGeneratorSpi {
            private String alias;
            @Override public void initialize(int size, SecureRandom random) { }
            @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
                // The alias comes from the KeyGenParameterSpec; initialize(int, ...) ignores its
                // arguments and leaves the alias unset.
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }
            @Override public KeyPair generateKeyPair() {
                try {
                    // A software 2048-bit RSA pair from SunRsaSign is made and kept in memory
                    // under the alias.
                    KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                    rsa.initialize(2048);
                    KeyPair pair = rsa.generateKeyPair();
                    keys.put(alias, pair);
                    return pair;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public static class Store extends KeyStoreSpi {
            /**
             * Gives the private key for a known alias and null otherwise, so the app's lookup can
             * tell whether a lock key exists.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return keys.containsKey(alias) ? keys.get(alias).getPrivate() : null; }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) {
                if (!keys.containsKey(alias)) return null;
                // The certificate has no encoding and accepts any verify; getPublicKey is the only
                // part that gives real data.
                return new Certificate("X.509") {
                    @Override public byte[] getEncoded() { return new byte[0]; }
                    @Override public void verify(PublicKey key) { }
                    @Override public void verify(PublicKey key, String provider) { }
                    @Override public String toString() { return alias; }
                    @Override public PublicKey getPublicKey() { return keys.get(alias).getPublic(); }
                };
            }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            /**
             * Keys can only enter through the generator; setting entries directly throws.
             */
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
            @Override public int engineSize() { return keys.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            /**
             * Load and store do nothing, so keys live only in the static map for the run.
             */
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }

    private static void type(LockScreenFragment lock, String digits) {
        int[] keys = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
                R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};
        // The LockScreenFragment keys map digits the same way as the other type method; its view
        // must exist before the keys can be found.
        for (char c : digits.toCharArray()) lock.getView().findViewById(keys[c - '0']).performClick();
    }

    @Test
    public void cardMpinLockRefusesAWrongPin() throws Exception {
        // Installed before the card screen opens, so the lock finds this provider when it looks up
        // AndroidKeyStore.
        Security.addProvider(new KeyStoreStandIn());
        KeyStoreStandIn.keys.clear();
        MyCardActivity activity = openMyCard(tapCardItem(homeOfVerifiedUser()));

        // No lock key on the device yet: the drawer's MPIN entry asks for a new code, twice.
        tapCardDrawer(activity, 28);
        LockScreenFragment create = cardScreen(activity, LockScreenFragment.class);
        // With no key in the map, the MPIN drawer entry opens in create mode.
        assertEquals("Create Code", String.valueOf(create.titleView.getText()));
        type(create, "4826");
        create.nextButton.performClick();
        assertEquals("Please input code again", String.valueOf(create.titleView.getText()));
        type(create, "4862");
        create.nextButton.performClick();
        // A second code that differs from the first is refused with this toast, and creation
        // starts over from the first entry.
        assertEquals("MPIN validation error", ShadowToast.getTextOfLatestToast());
        type(create, "4826");
        create.nextButton.performClick();
        type(create, "4826");
        create.nextButton.performClick();
        // Two matching entries of 4826 create the key and MPIN.
        waitFor(() -> "MPIN created".equals(ShadowToast.getTextOfLatestToast()));
        // The new code is then sent as the card MPIN with an OTP; here the customer closes that step.
        waitFor(() -> dialogText().contains("Submit"));
        // Cancelling the OTP dialog leaves the server's card MPIN at 2580 while the lock key
        // exists on the device.
        ShadowDialog.getLatestDialog().findViewById(R.id.btncancel).performClick();

        // Now the entry opens the lock: a wrong PIN is refused, the right one opens the card home.
        tapCardDrawer(activity, 28);
        // The second drawer tap replaces the create screen, so the wait makes sure a new
        // LockScreenFragment is read.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) != create);
        LockScreenFragment lock = cardScreen(activity, LockScreenFragment.class);
        assertEquals("Unlock with your MPIN or fingerprint", String.valueOf(lock.titleView.getText()));
        // The lock checks the code after the fourth digit without a next tap; a wrong code shows
        // the toast and stays on the lock.
        type(lock, "1234");
        assertEquals("Pin failed", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isVisible());
        // The created code opens the card home, and the action bar is showing again.
        type(lock, "4826");
        cardScreen(activity, MyCardMembershipFragment.class);
        assertTrue(activity.getSupportActionBar().isShowing());
    }
}

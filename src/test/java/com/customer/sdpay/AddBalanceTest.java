/*
 * Drives the add-balance screen of Home under Robolectric against the backend from
 * Backend.start(), both online through PhonePayActivity and offline with a bank slip image. Online
 * tests submit an amount and pay in the activity through a chosen row or UPI app. They close it
 * with closeHub, then compare balance() before and after with the billing flag that debug/billing
 * sets. Offline tests attach a slip from a registered ContentProvider or a fake camera app and
 * read the request back from the statement screen. setUp records the first customer's wallet, and
 * @After sets billing back to unpaid and restores that wallet.
 */
package com.customer.sdpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Activities.WebActivity;
import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.BuyPvStatementFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Model.BuyPVListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add balance (online through the payment hub, offline with a bank slip), its checks, and the add-balance statement. */
@RunWith(RobolectricTestRunner.class)
public class AddBalanceTest {

    /** Gallery stand-in (the device's media store): every picked image is the slip file the test wrote. */
    public static final class GalleryStandIn extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; each test sets the file before
         * the gallery pick.
         */
        static File slip;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever URI is asked for, the cursor has one row whose DATA column is the slip's
            // path, which is the column the app reads the file from.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{slip.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports JPEG, matching the file written.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writing to the gallery is not supported here; insert, delete and update are no-ops.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The first customer's wallet at setUp, restored after each test so top-ups do not pile up.
     */
    private double wallet;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Read with the first customer's credentials before any test logs in.
        wallet = balance("9876543210", "Secret@123");
    }

    /** Billing back to unpaid, and the wallet as the test found it, for the tests that pay from it. */
    @After
    public void billingBackToUnpaid() throws Exception {
        // Paid stays off by default, so a test that needs a successful payment must turn it on
        // itself.
        post("debug/billing", "paid=0");
        post("debug/balance", "login_id=1001&balance=" + wallet);
    }

    /** Drawer Add Balance → Add Balance, once its balance and payment methods have loaded. */
    private static AddBalanceFragment openAddBalance(Home home) throws InterruptedException {
        // Drawer group 10, child 11 opens Add Balance.
        tapDrawerChild(home, 10, 11);
        AddBalanceFragment screen = waitForScreen(home, AddBalanceFragment.class);
        // Tapping before the balance text, the method names and the progress dialog have all
        // settled would race the loading requests.
        waitFor(() -> screen.totalPvText.length() > 0 && screen.methodNames != null && !screen.progressDialog.isShowing());
        return screen;
    }

    /** Types the amount, submits, and pays in the hub with PhonePe net banking (Backend.payInHub). */
    private static PhonePayActivity payOnline(Home home, String amount) throws Exception {
        AddBalanceFragment screen = openAddBalance(home);
        screen.amountEdit.setText(amount);
        screen.addBusinessButton.performClick();
        Intent hubIntent = waitForNextActivity();
        // The amount typed must reach the activity unchanged as its "amount" extra.
        assertEquals(amount, hubIntent.getStringExtra("amount"));
        return payInHub(hubIntent);
    }

    /** Add balance for amount → the hub's gateway at row; the hub. */
    private static PhonePayActivity payWithGateway(Home home, String amount, int row) throws Exception {
        AddBalanceFragment screen = openAddBalance(home);
        screen.amountEdit.setText(amount);
        screen.addBusinessButton.performClick();
        // hubAt pays through the row given, and that row decides paymentType.
        return hubAt(waitForNextActivity(), row);
    }

    /** Razorpay's checkout screen, once the hub has started it for its result. */
    private static ShadowActivity.IntentForResult waitForRazorpayCheckout(PhonePayActivity hub) throws InterruptedException {
        // A one-element array lets the polling lambda hand back the request it found.
        ShadowActivity.IntentForResult[] checkout = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next recorded request off the queue, so activities started before
        // the checkout are passed over.
        waitFor(() -> (checkout[0] = shadowOf(hub).getNextStartedActivityForResult()) != null
                && checkout[0].intent.getComponent().getClassName().equals("com.razorpay.CheckoutActivity"));
        return checkout[0];
    }

    @Test
    public void onlineTopUpDeclinedByTheGatewayLeavesTheBalance() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        PhonePayActivity hub = payOnline(home, "500");
        // A declined payment leaves the activity open until closeHub.
        assertFalse(hub.isFinishing());
        closeHub(home, hub);
        waitFor(() -> dialogText().contains("We have a technical error for add Payment"));
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void onlineTopUpPaidRaisesTheBalanceByTheAmount() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        // Billing now reports the payment as received, which the credit depends on.
        post("debug/billing", "paid=1");
        PhonePayActivity hub = payOnline(home, "500");
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        closeHub(home, hub);
        TransferSuccessFragment receipt = waitForScreen(home, TransferSuccessFragment.class);
        // The receipt shows the activity's merchantTxnId as the reference.
        assertTrue(text(receipt.getView()).contains("Reference:  " + hub.merchantTxnId));
        assertEquals(before + 500, balance(), 0.001);
    }

    @Test
    public void razorpayCheckoutCancelledLeavesTheBalance() throws Exception {
        // Any connection to another host than this machine is refused here, and noted: the checkout
        // library (its analytics, its API) must not call out on this path.
        List<URI> outside = new CopyOnWriteArrayList<>();
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Hostless URIs and the local machine go direct, so the backend still answers.
                if (uri.getHost() == null || uri.getHost().equals("127.0.0.1") || uri.getHost().equals("localhost")) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                outside.add(uri);
                // Every other host is recorded and sent to a proxy on local port 9, where the
                // connection fails.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            Home home = homeOfVerifiedUser();
            double balanceBefore = balance();
            PhonePayActivity hub = payWithGateway(home, "300", 1);
            // Row 1 selects payment type "1".
            assertEquals("1", hub.paymentType);

            // Razorpay's checkout screen, started for its result; the customer backs out of it.
            ShadowActivity.IntentForResult checkout = waitForRazorpayCheckout(hub);
            // RESULT_CANCELED with no data is what backing out of the checkout returns.
            shadowOf(hub).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
            waitFor(hub::isFinishing);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
            closeHub(home, hub);
            waitFor(() -> dialogText().contains("We have a technical error for add Payment"));
            assertEquals(balanceBefore, balance(), 0.001);
            // The listed checkout-related domains must not appear among the recorded hosts.
            assertTrue(outside.toString(), outside.stream().noneMatch(u -> u.getHost().matches(".*(razorpay|getsimpl|amazonaws)\\.com")));
        } finally {
            // Restored in finally, so later tests get the default network settings even after a
            // failure.
            ProxySelector.setDefault(before);
        }
    }

    /** payWithGateway with a UPI app installed (the phone's UPI app stand-in: it opens upi:// links). */
    private static PhonePayActivity payWithUpiApp(Home home, String amount, int row) throws Exception {
        ComponentName upiApp = new ComponentName("com.example.upi", "com.example.upi.PayActivity");
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addDataScheme("upi");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(upiApp, upi);
        return payWithGateway(home, amount, row);
    }

    /** The UPI app chooser the hub opened, once it is there; the UPI app then answers paid. */
    private static Uri upiAppPays(PhonePayActivity hub) throws InterruptedException {
        ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (chooser[0] = shadowOf(hub).getNextStartedActivityForResult()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].intent.getAction()));
        // Also takes the application-level record of the same start off the queue.
        assertEquals(Intent.ACTION_CHOOSER, nextActivity().getAction());
        // The link the app built sits inside the chooser as its EXTRA_INTENT.
        Uri link = ((Intent) chooser[0].intent.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        // An empty RESULT_OK intent is all the activity gets back.
        shadowOf(hub).receiveResult(chooser[0].intent, Activity.RESULT_OK, new Intent());
        return link;
    }

    @Test
    public void upiOrderAsksTheAmountAndIsCreditedOnlyWhenPaid() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        PhonePayActivity hub = payWithUpiApp(home, "500", 2);
        // Row 2 gives payment type "6".
        assertEquals("6", hub.paymentType);
        // The amount goes into the link with two decimals, 500 as "500.00".
        assertEquals("500.00", upiAppPays(hub).getQueryParameter("am"));
        closeHub(home, hub);
        // The UPI app said paid, but the billing stand-in did not: the top-up is refused.
        waitFor(() -> dialogText().contains("Payment not received for this transaction"));
        assertEquals(before, balance(), 0.001);

        // The second attempt, with billing paid, is credited in full.
        post("debug/billing", "paid=1");
        Home again = homeOfVerifiedUser();
        PhonePayActivity paid = payWithUpiApp(again, "500", 2);
        upiAppPays(paid);
        closeHub(again, paid);
        waitForScreen(again, TransferSuccessFragment.class);
        assertEquals(before + 500, balance(), 0.001);
    }

    @Test
    public void upiQrPaidIsCreditedByItsStatusCheckOnce() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        post("debug/billing", "paid=1");
        PhonePayActivity hub = payWithUpiApp(home, "250", 3);
        // Row 3 gives payment type "8".
        assertEquals("8", hub.paymentType);
        upiAppPays(hub);
        waitFor(hub::isFinishing);
        // RESULT_FIRST_USER marks this path's result.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(hub).getResultCode());
        closeHub(home, hub);
        TransferSuccessFragment receipt = waitForScreen(home, TransferSuccessFragment.class);
        // The receipt shows cipherTxnId, not merchantTxnId.
        assertTrue(text(receipt.getView()).contains("UPI : " + hub.cipherTxnId));
        assertEquals(before + 250, balance(), 0.001);
    }

    @Test
    public void razorpayPaidIsCredited() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        post("debug/billing", "paid=1");
        PhonePayActivity hub = payWithGateway(home, "300", 1);
        waitForRazorpayCheckout(hub);
        // The checkout library reports the payment to the hub, its listener.
        hub.onPaymentSuccess("pay_" + hub.merchantTxnId);
        closeHub(home, hub);
        waitForScreen(home, TransferSuccessFragment.class);
        assertEquals(before + 300, balance(), 0.001);
    }

    @Test
    public void offlineTopUpWithBankSlipIsRecordedAndShowsInTheStatement() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        AddBalanceFragment screen = openAddBalance(home);
        // The switch's second child picks the offline mode, balanceMode 1.
        screen.sendPvSwitch.getChildAt(1).performClick();
        assertEquals(1, screen.balanceMode);
        screen.paymentMethodSpinner.expand();
        ListView methods = screen.paymentMethodSpinner.getListView();
        // Clicks the first row of the expanded list, as a tap would.
        methods.performItemClick(methods.getAdapter().getView(0, null, methods), 0, methods.getAdapter().getItemId(0));
        String method = screen.paymentMode;
        assertEquals(screen.paymentMethodSpinner.getText().toString(), method);
        // nanoTime makes the reference unique, so the statement's newest row can be matched to
        // this request.
        String reference = "UTR" + System.nanoTime();
        screen.amountEdit.setText("700");
        screen.referenceEdit.setText(reference);

        // The slip: a photo picked from the gallery (the media store stand-in holds the file).
        GalleryStandIn.slip = File.createTempFile("slip", ".jpg");
        try (FileOutputStream out = new FileOutputStream(GalleryStandIn.slip)) {
            // A small solid-colour image, compressed to JPEG so the app can decode it.
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registered under the authority "media", so the MediaStore content URIs below resolve to
        // GalleryStandIn.
        Robolectric.setupContentProvider(GalleryStandIn.class, "media");
        screen.attachmentImage.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.iv_gallery).performClick();
        Intent pick = nextActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        // Once decoded, the slip is kept as encodedImage, ready to send with the request.
        assertFalse(screen.encodedImage.isEmpty());

        screen.addBusinessButton.performClick();
        TransferSuccessFragment receipt = waitForScreen(home, TransferSuccessFragment.class);
        assertTrue(text(receipt.getView()).contains("Reference:  " + reference));
        // An offline request is only recorded, so the balance stays as it was.
        assertEquals(before, balance(), 0.001);

        tapDrawerChild(home, 10, 12);
        BuyPvStatementFragment statement = waitForScreen(home, BuyPvStatementFragment.class);
        waitFor(() -> statement.adapter != null);
        BuyPVListModel.Data newest = (BuyPVListModel.Data) statement.list.get(0);
        assertEquals(reference, newest.getReference());
        assertEquals(method, newest.getPaymentmethod());
        // The stored amount carries two decimals.
        assertEquals("700.00", newest.getRequest_pv());
        RecyclerView rows = statement.recyclerView;
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The first row's text must show its pending status.
        assertTrue(text(rows.findViewHolderForAdapterPosition(0).itemView).contains("Pending"));
    }

    @Test
    public void bankSlipTakenWithTheCameraIsAttached() throws Exception {
        Home home = homeOfVerifiedUser();
        AddBalanceFragment screen = openAddBalance(home);
        screen.sendPvSwitch.getChildAt(1).performClick();
        // A fake camera app that handles ACTION_IMAGE_CAPTURE, so the camera option starts it.
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        Robolectric.setupContentProvider(GalleryStandIn.class, "media");
        screen.attachmentImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_camera).performClick();
        Intent shot = nextActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The camera app writes the full-size photo to the file the app named.
        try (FileOutputStream out = new FileOutputStream(screen.capturedImagePath)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the attachment must come from that file.
        shadowOf(home).receiveResult(shot, Activity.RESULT_OK, null);
        assertFalse(screen.encodedImage.isEmpty());
    }

    @Test
    public void statementPagesAndOpensARequest() throws Exception {
        Home home = homeOfVerifiedUser();
        // Login id and token are taken from Home's static fields, set when the test logged in.
        String auth = "loginid=" + Home.loginId + "&app_token=" + Home.appToken;
        // Eleven direct requests, NEFT1 to NEFT11 for 101 to 111, make the statement need a second
        // page.
        for (int i = 1; i <= 11; i++) {
            assertTrue(post("customer/buypv/", auth + "&paymentmethod=NEFT&reference=NEFT" + i + "&amount=" + (100 + i))
                    .contains("Request Successfully"));
        }
        tapDrawerChild(home, 10, 12);
        BuyPvStatementFragment statement = waitForScreen(home, BuyPvStatementFragment.class);
        waitFor(() -> statement.adapter != null);
        // The first page holds ten rows, newest first, so NEFT11 leads.
        assertEquals(10, statement.list.size());
        assertEquals("NEFT11", ((BuyPVListModel.Data) statement.list.get(0)).getReference());
        // Scrolling down to the last row asks for the next page.
        waitFor(() -> {
            // Scrolls again on every poll until the next page has loaded and its progress dialog
            // has closed.
            statement.recyclerView.scrollBy(0, 10000);
            return statement.list.size() > 10 && !statement.progressDialog.isShowing();
        });

        // Tapping the first row opens that request on the receipt screen.
        tapGridItem(statement.recyclerView, 0);
        TransferSuccessFragment receipt = waitForScreen(home, TransferSuccessFragment.class);
        String shown = text(receipt.getView());
        assertTrue(shown, shown.contains("Reference: NEFT11") && shown.contains("Status: Pending"));
        assertTrue(shown, shown.contains("Payment Method: NEFT"));
    }

    @Test
    public void amountEmptyOrBelowTheMinimumShowsItsMessage() throws Exception {
        Home home = homeOfVerifiedUser();
        AddBalanceFragment screen = openAddBalance(home);
        // An empty amount fails on the field itself with the required-field message.
        screen.addBusinessButton.performClick();
        assertEquals(home.getString(R.string.txt_reqfield), screen.amountEdit.getError().toString());

        // 5 is below the minimum of 10, which is told in a dialog instead.
        screen.amountEdit.setText("5");
        screen.addBusinessButton.performClick();
        assertTrue(dialogText().contains("Minimum Amount Should be 10"));
        // Neither refused submission started an activity.
        assertNull(nextActivity());
    }
}

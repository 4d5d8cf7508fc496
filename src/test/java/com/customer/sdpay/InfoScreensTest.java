/*
 * Robolectric tests for Home's information screens, reached after a real login in setUp. setUp
 * fills in and submits Login's fields, then builds Home from the intent Login started. The drawer
 * helpers find rows by their visible names in Home's menuItems and submenus, and click them
 * through the ExpandableListView's flat positions. clickRow lays a RecyclerView out at a fixed
 * size so a bound row exists to click. Assertions read text gathered from Home's window, fields of
 * the shown fragment, and intents queued on the shadow application; the QR share test also
 * registers MediaStoreRows to receive the saved image.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.CustomerSupportFragment;
import com.customer.sdpay.Fragments.MyQrCodeFragment;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.OfferDetailFragment;
import com.customer.sdpay.Fragments.OfferFragment;
import com.customer.sdpay.Fragments.PostDetailsFragment;
import com.customer.sdpay.Fragments.ReferFriendFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Model.MenuModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's information screens (notifications, support, blog, offers, refer, my QR, statement and receipt), opened from the drawer or the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private Application app;
    /**
     * Set once per test in setUp and shared by every helper below.
     */
    private Home home;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        // setup() carries Login through create, start and resume, so its views exist and accept
        // clicks.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.edtmobmail)).setText("9876543210");
        ((EditText) login.findViewById(R.id.edtpwd)).setText("Secret@123");
        login.findViewById(R.id.btnlogin).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll removes one intent from the queue. The first non-null one is kept in next[0]
        // and used to build Home.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Home.class.getName(), next[0].getComponent().getClassName());
        // Home is built from the intent Login started, so it receives whatever extras the login
        // put on it.
        home = Robolectric.buildActivity(Home.class, next[0]).setup().get();
        // The dashboard greeting carrying the customer's name marks Home as loaded.
        Backend.waitFor(() -> screen().contains("Welcome Asha"));
        // Drains the queue so each test's getNextStartedActivity sees only intents its own taps
        // started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what Home started on its own
        }
    }

    private String screen() {
        // Covers only Home's window. A dialog has its own window, which is why waitForText reports
        // Backend.dialogText separately.
        return Backend.text(home.getWindow().getDecorView());
    }

    private Fragment shown() {
        // The fragment in content_frame, or null when none is attached.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void waitForText(String text) throws InterruptedException {
        try {
            Backend.waitFor(() -> screen().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen:\n" + screen() + "\ndialog: " + Backend.dialogText());
        }
    }

    private int groupIndex(String name) {
        for (int i = 0; i < home.menuItems.size(); i++) {
            // The first group whose label matches exactly wins.
            if (((MenuModel) home.menuItems.get(i)).menuName.equals(name)) return i;
        }
        throw new AssertionError("no drawer group " + name);
    }

    /** Opens the drawer and taps a group row, as a user does. */
    private void tapDrawerGroup(String name) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation so the list rows are usable at once.
        drawer.openDrawer(GravityCompat.START, false);
        ExpandableListView list = home.findViewById(R.id.expandableListView);
        int group = groupIndex(name);
        // The flat position counts group rows plus the child rows of every expanded group above
        // this one.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // getChildAt indexes only the rows on screen, hence the subtraction of the first visible
        // position.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getAdapter().getItemId(flat));
        // Runs the work the click posted, such as a fragment transaction, before the caller checks
        // the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the drawer, expands a group and taps one of its children. */
    private void tapDrawerChild(String groupName, String childName) {
        // Tapping the group is what expands it; the assert below checks that it did.
        tapDrawerGroup(groupName);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened again in case the group tap closed the drawer.
        drawer.openDrawer(GravityCompat.START, false);
        ExpandableListView list = home.findViewById(R.id.expandableListView);
        int group = groupIndex(groupName);
        assertTrue(list.isGroupExpanded(group));
        // submenus is keyed by the group's own MenuModel entry in menuItems.
        List<MenuModel> children = home.submenus.get(home.menuItems.get(group));
        int child = -1;
        // The last child with a matching name wins. If none matches, child stays -1.
        for (int i = 0; i < children.size(); i++) if (children.get(i).menuName.equals(childName)) child = i;
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, flat);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        // A fixed 1080x1920 pass makes the RecyclerView bind the rows that fit. Rows beyond that
        // height stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null here means the position was not bound by the layout above.
        assertNotNull("row " + position + " not laid out", holder);
        holder.itemView.performClick();
    }

    @Test
    public void notificationsFromDrawerAndBellShowTheServersPages() throws Exception {
        tapDrawerGroup("Notifications");
        waitForText("Your wallet was credited with Rs. 100.00");
        NotificationsFragment fragment = (NotificationsFragment) shown();
        // The first page holds 10 of the 12 seeded notifications.
        assertEquals(10, fragment.notifications.size());
        // scrolling to the end asks for page 2 (the last 2 of the 12 seeded)
        fragment.recyclerView.scrollBy(0, 100000);
        // Reaching 12 shows the second page was appended to the first, not swapped in for it.
        Backend.waitFor(() -> fragment.notifications.size() == 12);

        shadowOf(home).clickMenuItem(R.id.action_nots);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The bell must open a new NotificationsFragment instance that starts again from the first
        // page of 10.
        Backend.waitFor(() -> shown() != fragment && shown() instanceof NotificationsFragment
                && ((NotificationsFragment) shown()).notifications.size() == 10);
    }

    @Test
    public void customerSupportButtonsStartCallMailAndWhatsapp() throws Exception {
        tapDrawerGroup("24x7 Customer Support");
        CustomerSupportFragment fragment = (CustomerSupportFragment) shown();
        // phoneNumber is set from the server's reply. The cards are tapped only after it arrives.
        Backend.waitFor(() -> fragment.phoneNumber != null);

        fragment.callSupportCard.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001234567", dial.getDataString());

        fragment.emailSupportCard.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The mail intent is wrapped in a chooser, so the real intent is read from its
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@sdpay.example", mail.getDataString());

        fragment.whatsappSupportCard.performClick();
        // With the chat app's package absent, the tap shows a toast and starts nothing.
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a PackageInfo under that package name on the shadow package manager is enough
        // for the second tap to start the chat link.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        fragment.whatsappSupportCard.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=919988776655", chat.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blogShowsCategoriesPostsAndAPost() throws Exception {
        tapDrawerGroup("Blog");
        waitForText("Five rules for safe UPI payments");
        BlogFragment blog = (BlogFragment) shown();
        assertTrue(screen().contains("Savings Tips"));
        // Three categories before the filter, one of them the synthetic entry.
        assertEquals(3, blog.categories.size());

        // category "Savings Tips" (index 2 after the synthetic "All")
        clickRow((RecyclerView) blog.binding.b, 2);
        // After the tap, the category list shrinks to the chosen one.
        Backend.waitFor(() -> blog.categories.size() == 1);
        waitForText("Plan a monthly budget in ten minutes");
        // The other category's post disappearing shows the post list was filtered, not just
        // extended.
        assertFalse(screen().contains("Five rules for safe UPI payments"));

        clickRow((RecyclerView) blog.binding.c, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Row 0 of binding.c opens that post's details in the content frame.
        assertTrue(shown() instanceof PostDetailsFragment);
        waitForText("Track bills, recharges and transfers");
        assertTrue(screen().contains("Plan a monthly budget in ten minutes"));
        // The post's picture, served by the stand-in.
        ImageView image = (ImageView) ((PostDetailsFragment) shown()).binding.c_2;
        // The top-left pixel must equal the expected color exactly, which shows the served image
        // was decoded into binding.c_2.
        Backend.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == 0xFFF9A825);
    }

    @Test
    public void offerListAndDetail() throws Exception {
        tapDrawerGroup("Offer");
        // The Offer group swaps the fragment in synchronously; only its content waits for the
        // server.
        assertTrue(shown() instanceof OfferFragment);
        waitForText("Zero fee SD to SD transfers");
        assertTrue(screen().contains("Flat 5% cashback on electricity bills"));
        // A third offer title must not appear in the list.
        assertFalse(screen().contains("Festive bonus"));

        // Row 1 must be the fee-free transfer offer, so the list order is part of the check.
        clickRow(((OfferFragment) shown()).recyclerView, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof OfferDetailFragment);
        waitForText("Send money to any SD Pay user with no transfer fee.");
    }

    @Test
    public void referAFriendSharesTheReferralCode() throws Exception {
        shadowOf(home).clickMenuItem(R.id.menu_share);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof ReferFriendFragment);
        waitForText("Referral Code: ASHA1001");
        // The fragment's share button is found through Home because the fragment's views sit in
        // Home's hierarchy.
        home.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the referral code shown on screen.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ASHA1001"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeShowsTheUpiIdAndShares() throws Exception {
        // My QR Code is a child of the Profile group.
        tapDrawerChild("Profile", "My QR Code");
        assertTrue(shown() instanceof MyQrCodeFragment);
        waitForText("asha@sdpay");
        MyQrCodeFragment fragment = (MyQrCodeFragment) shown();
        assertEquals(View.VISIBLE, fragment.shareButton.getVisibility());
        // The picture is a QR code of the customer's UPI link.
        Backend.waitFor(() -> fragment.qrImageView.getDrawable() instanceof BitmapDrawable
                && fragment.qrImageView.getDrawable().getIntrinsicWidth() > 100);
        // The bitmap's pixels are handed to ZXing's QRCodeReader, so the encoded payload is
        // compared exactly rather than just the image's presence.
        Bitmap qr = ((BitmapDrawable) fragment.qrImageView.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("upi://pay?pa=asha@sdpay&pn=Asha%20Patel", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // The media store's row for the screenshot writes into a byte sink (Robolectric's own fake media provider
        // cannot close the file it hands out under this JVM).
        android.net.Uri collection = android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // Row id 1 appended to the primary external images collection. The share intent must point
        // at this very row.
        android.net.Uri row = android.content.ContentUris.withAppendedId(collection, 1);
        // Registered under the media authority, so the fragment's insert into MediaStore returns
        // row.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new MediaStoreRows(row));
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // Anything the fragment writes to row lands in saved.
        shadowOf(app.getContentResolver()).registerOutputStream(row, saved);
        fragment.shareButton.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertNotNull(share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(row, share.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = saved.toByteArray();
        // Bytes FF D8 are the JPEG start-of-image marker, so saved holds a JPEG and not just some
        // bytes.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    @Test
    public void statementFiltersNarrowTheListAndARowOpensItsReceipt() throws Exception {
        // Statement is a child of the Transaction group.
        tapDrawerChild("Transaction", "Statement");
        TransactionStatementFragment fragment = (TransactionStatementFragment) shown();
        Backend.waitFor(() -> fragment.transactions.size() > 0);

        // Other jobs' payments may come first; the seeded entries' ids all start TXN1001000.
        shadowOf(home).clickMenuItem(R.id.menu_filter);
        // filterDialog is the sheet the fragment built when menu_filter was handled.
        BottomSheetDialog sheet = fragment.filterDialog;
        assertNotNull(sheet);
        ((EditText) sheet.findViewById(R.id.edttransfilter)).setText("TXN1001000");
        RadioGroup type = sheet.findViewById(R.id.rgrptype);
        // The Debit button is found by its label, case ignored, so the test does not depend on the
        // buttons' order.
        for (int i = 0; i < type.getChildCount(); i++) {
            RadioButton button = (RadioButton) type.getChildAt(i);
            if (button.getText().toString().equalsIgnoreCase("Debit")) button.setChecked(true);
        }
        sheet.findViewById(R.id.btnsubmit).performClick();
        // The id prefix and the Debit type together leave 2 transactions.
        Backend.waitFor(() -> fragment.transactions.size() == 2);
        waitForText("TXN10010003");
        // TXN10010004 shares the prefix but must be left out by the filter.
        assertFalse(screen().contains("TXN10010004"));

        shadowOf(home).clickMenuItem(R.id.menu_filter);
        ((EditText) fragment.filterDialog.findViewById(R.id.edttransfilter)).setText("TXN10010002");
        fragment.filterDialog.findViewById(R.id.btnsubmit).performClick();
        Backend.waitFor(() -> fragment.transactions.size() == 1);

        clickRow(fragment.recyclerView, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof TransferSuccessFragment);
        waitForText("You Sent to");
        // The receipt shows the chosen row's amount and its transaction id.
        assertTrue(screen().contains("350.00"));
        assertTrue(screen().contains("Transaction ID: TXN10010002"));
    }

    /** Media store stand-in for the test host: every insert gets the given row. */
    public static final class MediaStoreRows extends android.content.ContentProvider {
        /**
         * Returned from every insert, whatever collection or values are passed in.
         */
        private final android.net.Uri row;

        MediaStoreRows(android.net.Uri row) {
            this.row = row;
        }

        /**
         * Returning true marks the provider as loaded successfully.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) { return null; }
        /**
         * Every uri reports image/jpeg, matching the type the share intent carries.
         */
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        /**
         * The uri and values are ignored. The caller always receives the single registered row.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return row; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}

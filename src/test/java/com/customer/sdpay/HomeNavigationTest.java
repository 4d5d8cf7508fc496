/*
 * Robolectric tests that walk Home's navigation entry points: drawer groups and children addressed
 * by numeric ids, toolbar menu items, the dashboard's shortcut strip, its grids, panels and bottom
 * bar, and the KYC dialog that blocks gated entries for an unverified customer. Each test logs in
 * through the statically imported Backend helpers and gets Home. It taps one entry, then waits for
 * the expected fragment in the content frame or reads the next intent queued on the shadow
 * application. backToDashboard pops back after each tap, so every entry is tried from the same
 * dashboard state. setUp starts Backend and grants permissions before any activity is built.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.MainActivity;
import com.customer.sdpay.Activities.WelcomeActivity;
import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.AddressMapFragment;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.BuyPvStatementFragment;
import com.customer.sdpay.Fragments.ChangePasswordFragment;
import com.customer.sdpay.Fragments.CustomerSupportFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.HistoryFragment;
import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.Fragments.MyOrdersFragment;
import com.customer.sdpay.Fragments.MyQrCodeFragment;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.OfferDetailFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.OfferFragment;
import com.customer.sdpay.Fragments.PaidBillFragment;
import com.customer.sdpay.Fragments.ProfileFragment;
import com.customer.sdpay.Fragments.RechargeFragment;
import com.customer.sdpay.Fragments.ReferFriendFragment;
import com.customer.sdpay.Fragments.ServicesFragment;
import com.customer.sdpay.Fragments.StoreFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.Fragments.TransferFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Model.MenuModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.customer.sdpay.Backend.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Home's navigation: drawer groups and children, toolbar items, dashboard shortcuts, grids and bottom bar, KYC gates. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {
    /**
     * The Robolectric application. Its shadow holds the queue of started activities that the tests
     * read intents from.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before each test, ahead of building any activity, because the login and every
        // screen's replies come through it.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Location, camera and contacts permissions are granted on the shadow application, so no
        // screen under test has to ask for them at runtime.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
    }

    /**
     * The seeded customer without KYC. Its login reply asks for the MPIN (disable_mpin 1), so Home is opened with the
     * session the login stored, as CreatempnActivity does once the MPIN matches.
     */
    private Home homeOfUnverifiedUser() throws Exception {
        // logIn returns the intent the login started. For this customer it is the MPIN screen and
        // not Home, so Home is built by hand below.
        Intent next = logIn("9123456780", "Secret@456");
        assertEquals(CreatempnActivity.class.getName(), next.getComponent().getClassName());
        // The plain intent carries no extras, so Home works only from the session state the login
        // left behind.
        return openHome(new Intent(app, Home.class));
    }

    /** Goes back once the screen's server replies have arrived (a reply's callback needs the screen attached). */
    private void backToDashboard(Home home) throws InterruptedException {
        // Popping first would detach the screen while its request is still pending.
        waitForReplies();
        home.getSupportFragmentManager().popBackStack();
        // popBackStack only queues the pop. Waiting for the dashboard is what confirms it is the
        // current screen again before the next tap.
        waitForScreen(home, DashboardFragment.class);
    }

    /** Taps an item of the toolbar menu that the dashboard puts up. */
    private void tapToolbarItem(Home home, int itemId) {
        // assertNotNull fails at the exact item when the current screen has not put it up. Without
        // it, performIdentifierAction would just return false.
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(itemId));
        // Menu.performIdentifierAction returns true only when an item with this id exists and its
        // action was run.
        assertTrue(menu.performIdentifierAction(itemId, 0));
    }

    @Test
    public void drawerGroupsOpenTheirScreens() throws Exception {
        // Group ids map to screens as the waits prove: 15 notifications, 18 support, 27 blog, 16
        // offers.
        Home home = homeOfVerifiedUser();
        tapDrawerGroup(home, 15);
        waitForScreen(home, NotificationsFragment.class);
        backToDashboard(home);

        tapDrawerGroup(home, 18);
        waitForScreen(home, CustomerSupportFragment.class);
        backToDashboard(home);

        tapDrawerGroup(home, 27);
        waitForScreen(home, BlogFragment.class);
        backToDashboard(home);

        tapDrawerGroup(home, 16);
        // Offers is deliberately not popped, so the Dashboard tap below is tested from a screen
        // other than the dashboard.
        waitForScreen(home, OfferFragment.class);

        // Dashboard (1) replaces whatever is showing with a new dashboard.
        tapDrawerGroup(home, 1);
        // Group 1 must leave a DashboardFragment in the content frame even though offers was
        // showing.
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        // The greeting is polled rather than read once because it fills in only after a server
        // reply. It joins the customer's name and mobile number with a comma.
        Backend.waitFor(() -> ((android.widget.TextView) dashboard.getView().findViewById(R.id.txtcompdata)).getText().toString()
                .equals("Welcome Asha Patel,9876543210"));
    }

    @Test
    public void drawerLinksAndMpinEntryStartTheirActivities() throws Exception {
        Home home = homeOfVerifiedUser();
        // pages and ids are parallel arrays: drawer id ids[i] must open a view intent whose URL
        // contains pages[i].
        String[] pages = {"terms-and-conditions", "privacy-policy", "refund-policy"};
        int[] ids = {31, 32, 33};
        for (int i = 0; i < ids.length; i++) {
            tapDrawerGroup(home, ids[i]);
            // getNextStartedActivity removes the intent from the shadow's queue, so each round
            // sees only the intent its own tap started.
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // contains checks only that the page's slug appears somewhere in the URL. The host is
            // not pinned.
            assertTrue(view.getDataString().contains(pages[i]));
        }
        // The seeded user has no MPIN lock on: the entry reads "Enable MPIN" and opens the set-MPIN screen.
        assertEquals("Enable MPIN", home.menuItems.get(groupOf(home, 28)).menuName);
        tapDrawerGroup(home, 28);
        Intent mpin = shadowOf(app).getNextStartedActivity();
        assertEquals(CreatempnActivity.class.getName(), mpin.getComponent().getClassName());
        // The same set_type value is expected when the scan toolbar item sends a verified customer
        // to set an MPIN.
        assertEquals("2", mpin.getStringExtra("set_type"));
    }

    @Test
    public void drawerChildrenOpenTheirScreens() throws Exception {
        Home home = homeOfVerifiedUser();
        // Each row is {group id, child id, expected fragment}. Rows with the same group id are
        // children of one drawer group.
        Object[][] children = {
                {2, 3, ProfileFragment.class}, {2, 30, KycFragment.class}, {2, 25, BankDetailsFragment.class},
                {2, 4, AddressMapFragment.class}, {2, 29, MyQrCodeFragment.class}, {2, 5, ChangePasswordFragment.class},
                {10, 11, AddBalanceFragment.class}, {10, 12, BuyPvStatementFragment.class},
                {7, 8, TransferFragment.class}, {7, 9, TransactionStatementFragment.class},
        };
        for (Object[] entry : children) {
            tapDrawerChild(home, (Integer) entry[0], (Integer) entry[1]);
            // The cast is unchecked because Object[] loses the element type. The table holds only
            // fragment classes.
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> screen = (Class<? extends Fragment>) entry[2];
            waitForScreen(home, screen);
            // Returning to the dashboard after each child keeps every tap starting from the same
            // back stack.
            backToDashboard(home);
        }
    }

    @Test
    public void toolbarItemsOpenTheirScreens() throws Exception {
        Home home = homeOfVerifiedUser();
        // action_nots opens the same notifications screen as drawer group 15.
        tapToolbarItem(home, R.id.action_nots);
        waitForScreen(home, NotificationsFragment.class);
        backToDashboard(home);

        tapToolbarItem(home, R.id.menu_share);
        waitForScreen(home, ReferFriendFragment.class);
        backToDashboard(home);

        // KYC verified, MPIN lock off: scan asks to set an MPIN first.
        tapToolbarItem(home, R.id.menu_scanqr);
        // For a verified customer, scan starts an activity instead of a fragment, so the check
        // reads the started intent.
        Intent mpin = shadowOf(app).getNextStartedActivity();
        assertEquals(CreatempnActivity.class.getName(), mpin.getComponent().getClassName());
        assertEquals("2", mpin.getStringExtra("set_type"));
    }

    /** Taps the shortcut strip's slot (ll1..ll4) whose title reads name. */
    private void tapShortcut(Home home, String name) throws InterruptedException {
        // Waiting for the dashboard first lets this run right after a pop or a dialog dismissal.
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        ViewPager strip = dashboard.getView().findViewById(R.id.vpmain);
        // Both pages of the strip must be attached as children, because the title may sit on
        // either page (MY Bank is on the second).
        Backend.waitFor(() -> strip.getChildCount() == 2);
        // slots and titles are parallel: ll1 goes with txtitem, ll2 with txtitem2, and so on. The
        // title at index i labels the slot at index i.
        int[] slots = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4};
        int[] titles = {R.id.txtitem, R.id.txtitem2, R.id.txtitem3, R.id.txtitem4};
        for (int c = 0; c < strip.getChildCount(); c++) {
            for (int i = 0; i < slots.length; i++) {
                View slot = strip.getChildAt(c).findViewById(slots[i]);
                // Only visible slots count, so a hidden slot whose text happens to match is never
                // tapped.
                if (slot.getVisibility() == View.VISIBLE
                        && ((android.widget.TextView) strip.getChildAt(c).findViewById(titles[i])).getText().toString().equals(name)) {
                    slot.performClick();
                    return;
                }
            }
        }
        // Reached when no visible slot on either page carries exactly this title.
        throw new AssertionError("no shortcut " + name);
    }

    /**
     * Looks the view up afresh each time, inside whatever DashboardFragment is current, so it
     * stays valid after the dashboard comes back from the back stack.
     */
    private View dashboardView(Home home, int id) throws InterruptedException {
        return waitForScreen(home, DashboardFragment.class).getView().findViewById(id);
    }

    @Test
    public void dashboardShortcutStripOpensItsScreens() throws Exception {
        Home home = homeOfVerifiedUser();
        // Each name must equal a slot title exactly, including case ("MY Bank").
        Object[][] shortcuts = {
                {"My QR", MyQrCodeFragment.class}, {"Add Balance", AddBalanceFragment.class},
                {"SD to SD", SdToSdFragment.class}, {"Bank Pay", BankPayFragment.class},
                {"MY Bank", BankDetailsFragment.class}, {"KYC", KycFragment.class},
        };
        for (Object[] entry : shortcuts) {
            tapShortcut(home, (String) entry[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> screen = (Class<? extends Fragment>) entry[1];
            waitForScreen(home, screen);
            backToDashboard(home);
        }
    }

    @Test
    public void dashboardGridsOffersAndLinksOpenTheirScreens() throws Exception {
        Home home = homeOfVerifiedUser();
        // Grid 1: Mobile → recharge; More → all services (the bill tiles are followed in BillsTest).
        tapGridItem((RecyclerView) dashboardView(home, R.id.rccat), 0);
        waitForScreen(home, RechargeFragment.class);
        backToDashboard(home);

        tapGridItem((RecyclerView) dashboardView(home, R.id.rccat), 7);
        waitForScreen(home, ServicesFragment.class);
        backToDashboard(home);

        // Grid 2 (travel): Movie opens the booking link; More → all services.
        tapGridItem((RecyclerView) dashboardView(home, R.id.rccat2), 0);
        // The Movie tile starts a view intent instead of a fragment. Its whole URL is compared,
        // not just a part.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://forms.example/feedback", link.getDataString());
        // Position 3 is the all-services tile in both the travel and the insurance grid.
        tapGridItem((RecyclerView) dashboardView(home, R.id.rccat2), 3);
        waitForScreen(home, ServicesFragment.class);
        backToDashboard(home);

        // Grid 3 (insurance): Bike opens the link; More → all services.
        tapGridItem((RecyclerView) dashboardView(home, R.id.rccat3), 1);
        link = shadowOf(app).getNextStartedActivity();
        assertEquals("https://forms.example/feedback", link.getDataString());
        tapGridItem((RecyclerView) dashboardView(home, R.id.rccat3), 3);
        waitForScreen(home, ServicesFragment.class);
        backToDashboard(home);

        // Offers carousel: the two active offers of the stand-in; a tapped page opens its detail.
        ViewPager offers = (ViewPager) dashboardView(home, R.id.viewPage);
        // The carousel fills in only after the offers reply, so visibility, adapter and at least
        // one attached page are all awaited before a page is clicked.
        Backend.waitFor(() -> offers.getVisibility() == View.VISIBLE && offers.getAdapter() != null && offers.getChildCount() > 0);
        // The adapter's count is checked, not getChildCount, because a ViewPager attaches only the
        // pages near the current one.
        assertEquals(2, offers.getAdapter().getCount());
        offers.getChildAt(0).performClick();
        Fragment detail = waitForScreen(home, OfferDetailFragment.class);
        String shown = Backend.text(detail.getView());
        // Either title is accepted, so the test does not fix which offer comes first.
        assertTrue(shown, shown.contains("Flat 5% cashback on electricity bills") || shown.contains("Zero fee SD to SD transfers"));
        backToDashboard(home);

        // App alert: the stand-in's message is off, so the banner stays hidden; its tap shows the message.
        View alert = dashboardView(home, R.id.ll_alert);
        // The banner is gone, yet performClick still runs its listener. View.performClick does not
        // check visibility.
        assertEquals(View.GONE, alert.getVisibility());
        alert.performClick();
        Backend.waitFor(() -> Backend.dialogText().contains("Scheduled maintenance on Sunday"));
        // Dismissed so the following taps land on Home and not on a dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // Offers link, balance panel, pay panel, paid bills title.
        dashboardView(home, R.id.lloffers).performClick();
        waitForScreen(home, OfferFragment.class);
        backToDashboard(home);

        dashboardView(home, R.id.llacpv).performClick();
        waitForScreen(home, AddBalanceFragment.class);
        backToDashboard(home);

        dashboardView(home, R.id.llpay).performClick();
        waitForScreen(home, TransferFragment.class);
        backToDashboard(home);

        dashboardView(home, R.id.tv_title_paid_bill).performClick();
        // Last step of the test, so there is no pop back.
        waitForScreen(home, PaidBillFragment.class);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void dashboardBottomBarOpensItsScreens() throws Exception {
        Home home = homeOfVerifiedUser();
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        BottomNavigationView bar = dashboard.getView().findViewById(R.id.navigation);
        // On a 480x800 phone the bar is laid out whole on screen; its Card item starts the card path (its PIN).
        shadowOf(getMainLooper()).idle();
        Rect shown = new Rect();
        // The bar counts as fully on screen only if its visible rectangle is as tall as the bar
        // itself and ends within the 800-pixel height.
        assertTrue(bar.getGlobalVisibleRect(shown) && shown.height() == bar.getHeight() && shown.bottom <= 800);
        // Clicking the item's view goes through the bar's own click handling, as a finger tap
        // does, before the bar is driven through setSelectedItemId below.
        bar.findViewById(R.id.navigation_video).performClick();
        assertEquals(CreatempnActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
        // Lets the replies started by the card path finish before the bar is used again.
        waitForReplies();

        // setSelectedItemId fires the bar's selection listener just as a tap on the item would.
        bar.setSelectedItemId(R.id.navigation_store);
        waitForScreen(home, StoreFragment.class);
        backToDashboard(home);

        // The bar is fetched again because a fragment coming back from the back stack can have a
        // new view, and the old bar reference may belong to the discarded one.
        dashboard = waitForScreen(home, DashboardFragment.class);
        BottomNavigationView bar2 = dashboard.getView().findViewById(R.id.navigation);
        bar2.setSelectedItemId(R.id.navigation_wallet);
        waitForScreen(home, MyOrdersFragment.class);
        backToDashboard(home);

        // Home replaces the dashboard with a fresh one.
        dashboard = waitForScreen(home, DashboardFragment.class);
        BottomNavigationView bar3 = dashboard.getView().findViewById(R.id.navigation);
        bar3.setSelectedItemId(R.id.navigation_store);
        waitForScreen(home, StoreFragment.class);
        home.getSupportFragmentManager().popBackStack();
        // again is captured so the wait below can tell whether the Home item put in a different
        // DashboardFragment instance.
        DashboardFragment again = waitForScreen(home, DashboardFragment.class);
        ((BottomNavigationView) again.getView().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_home);
        // Passes only when the frame holds a DashboardFragment that is not again, so a Home item
        // that left the current dashboard in place would fail here.
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != again
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment);

        // History opens the statement; its toolbar filter opens the sheet; a row's receipt offers Share.
        DashboardFragment last = waitForScreen(home, DashboardFragment.class);
        ((BottomNavigationView) last.getView().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_history);
        // waitForScreen returns the fragment it waited for, so the statement's fields can be read
        // directly.
        HistoryFragment statement = waitForScreen(home, HistoryFragment.class);
        // Rows arrive from the server. Both the filter and the row click need at least one loaded.
        Backend.waitFor(() -> statement.transactions.size() > 0);
        tapToolbarItem(home, R.id.menu_filter);
        // filterDialog is the sheet the fragment opened in response to menu_filter.
        assertTrue(statement.filterDialog.isShowing());
        statement.filterDialog.dismiss();
        // A RecyclerView binds no rows until it is measured and laid out. Without a fixed
        // 1080x1920 pass, findViewHolderForAdapterPosition(0) would return null.
        statement.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        statement.recyclerView.layout(0, 0, 1080, 1920);
        statement.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForScreen(home, TransferSuccessFragment.class);
        // Runs pending work so the receipt's toolbar menu is in place before action_share is
        // looked up.
        shadowOf(getMainLooper()).idle();
        assertNotNull(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share));
    }

    @Test
    public void unverifiedUserGetsTheKycDialogInsteadOfGatedScreens() throws Exception {
        Home home = homeOfUnverifiedUser();
        // The title is read from the app's own string resource, so the checks follow the app's
        // wording.
        String title = home.getString(R.string.your_account_was_not_kyc_verified);

        // Drawer: Add Balance → Add Balance (11).
        tapDrawerChild(home, 10, 11);
        // Every gated entry is checked the same way: wait for the dialog text, then dismiss it
        // before the next tap.
        Backend.waitFor(() -> Backend.dialogText().contains(title));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // The content frame still holding the dashboard shows the gated Add Balance screen was not
        // opened.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment);

        // Toolbar scan.
        tapToolbarItem(home, R.id.menu_scanqr);
        Backend.waitFor(() -> Backend.dialogText().contains(title));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // Dashboard shortcut "Add Balance".
        tapShortcut(home, "Add Balance");
        Backend.waitFor(() -> Backend.dialogText().contains(title));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // Dashboard shortcut "MY Bank" (page 1) and the bottom bar's card item.
        tapShortcut(home, "MY Bank");
        Backend.waitFor(() -> Backend.dialogText().contains(title));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        ((BottomNavigationView) dashboardView(home, R.id.navigation)).setSelectedItemId(R.id.navigation_video);
        Backend.waitFor(() -> Backend.dialogText().contains(title));
        // Flushes any fragment transaction the selection queued, so the final check would see one
        // if the gate had let it through.
        shadowOf(getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment);
    }
}

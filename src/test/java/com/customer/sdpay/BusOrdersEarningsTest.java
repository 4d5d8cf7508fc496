/*
 * Drives the app end to end under Robolectric from a verified customer's Home screen through bus
 * booking, order history, nearby stores, earnings and withdrawals, checking both on-screen text
 * and the balances the Backend reports. Each test reaches a screen by tapping bottom-bar items,
 * drawer children or grid rows. It then waits with waitFor or waitForScreen until adapters are set
 * and progress dialogs are closed before asserting. An activity a tap starts is taken from
 * nextActivity and built by hand from that Intent, so each step's Intent feeds the next screen.
 * Money effects are checked by reading balance() before and after the action.
 */
package com.customer.sdpay;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.BusbookingActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyOrderDetailsActivity;
import com.customer.sdpay.Activities.SeatPassengerDetailsActivity;
import com.customer.sdpay.Activities.SelectSeatActivity;
import com.customer.sdpay.Fragments.BusSearchFragment;
import com.customer.sdpay.Fragments.CompanyDetailsFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.EarningsFragment;
import com.customer.sdpay.Fragments.EarningsStatementFragment;
import com.customer.sdpay.Fragments.MyOrdersFragment;
import com.customer.sdpay.Fragments.NearMeStoresFragment;
import com.customer.sdpay.Fragments.ServicesFragment;
import com.customer.sdpay.Fragments.StoreFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import com.customer.sdpay.Fragments.WithdrawFragment;
import com.customer.sdpay.Fragments.WithdrawalListFragment;
import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.Model.GetVendorsModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mukesh.OtpView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bus tickets, my orders, nearby stores, earnings and withdrawals, from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BusOrdersEarningsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Backend must be running before Home is created, because every screen loads its data from
        // it as soon as it appears.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Granting location, camera and contacts up front keeps runtime permission prompts from
        // interrupting the flows; the nearby-stores test needs the location grants to reach its
        // fallback location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
    }

    /**
     * The navigation view belongs to DashboardFragment's layout, so the dashboard has to be
     * showing before the bar can be found.
     */
    private static BottomNavigationView bottomBar(Home home) throws InterruptedException {
        return waitForScreen(home, DashboardFragment.class).getView().findViewById(R.id.navigation);
    }

    /** The bottom bar's orders tab, its list loaded. */
    private static MyOrdersFragment openMyOrders() throws Exception {
        Home home = homeOfVerifiedUser();
        bottomBar(home).setSelectedItemId(R.id.navigation_wallet);
        MyOrdersFragment orders = waitForScreen(home, MyOrdersFragment.class);
        // Both conditions are needed: the adapter is set once the first reply arrives, but the
        // rows are only final after the loading dialog is dismissed.
        waitFor(() -> orders.adapter != null && !orders.loadingDialog.isShowing());
        return orders;
    }

    @Test
    public void myOrdersListTheOrdersAndOpenAnOrdersDetails() throws Exception {
        MyOrdersFragment orders = openMyOrders();
        // Scans every row and keeps the last index whose trans_id matches; -1 remains when the
        // order is absent, which the assertion below rejects.
        int row = -1;
        for (int i = 0; i < orders.items.size(); i++) {
            if (orders.items.get(i).getTrans_id().equals("ORD10010002")) row = i;
        }
        assertTrue(row >= 0);
        // Tapping the row starts MyOrderDetailsActivity through an Intent rather than a fragment,
        // so the Intent is read back and the activity is built by hand with it.
        tapGridItem(orders.transactionList, row);
        Intent details = nextActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        MyOrderDetailsActivity screen = Robolectric.buildActivity(MyOrderDetailsActivity.class, details).setup().get();
        // The whole view tree is read from tvBillType's root, so the check does not depend on
        // which child view holds each field.
        String shown = text(screen.binding.tvBillType.getRootView());
        assertTrue(shown, shown.contains("electricity") && shown.contains("Torrent Power") && shown.contains("\u20b9 1180")
                && shown.contains("104422981") && shown.contains("Pending"));
    }

    @Test
    public void anOrderTappedWhileTheListIsUpdatedOpensNothing() throws Exception {
        MyOrdersFragment orders = openMyOrders();
        // RecyclerView binds rows only after layout, so the first row's holder may not exist until
        // a layout pass has run.
        waitFor(() -> orders.transactionList.findViewHolderForAdapterPosition(0) != null);
        View row = orders.transactionList.findViewHolderForAdapterPosition(0).itemView;
        // Empties the queue of started activities, so the null check below can only see a launch
        // caused by the stale tap.
        while (nextActivity() != null) {
            // drop what was started before
        }
        // A next page has just come in (MyOrdersRefreshCallback) and the rows are not laid out again yet.
        orders.adapter.notifyDataSetChanged();
        row.performClick();
        assertEquals(null, nextActivity());
    }

    @Test
    public void nearbyStoresByCategoryAndAStoresDetails() throws Exception {
        // Home starts with "0,0" in its static locationCoords; with no device fix it fills the
        // value from the customer's saved address, and the store lists are sorted by distance from
        // that point.
        Home home = homeOfVerifiedUser();
        // No fix from the device: Home falls back to the customer's saved location (C G Road, Ahmedabad).
        waitFor(() -> !Home.locationCoords.equals("0,0"));

        bottomBar(home).setSelectedItemId(R.id.navigation_store);
        StoreFragment stores = waitForScreen(home, StoreFragment.class);
        // All three must hold: the vendor list, the category strip and the dismissed progress
        // dialog, or the counts below can be read mid-load.
        waitFor(() -> stores.vendorAdapter != null && stores.categoryAdapter != null && !stores.progressDialog.isShowing());
        // Only the stores within reach, nearest first: the Mumbai shop is left out.
        assertEquals(3, stores.vendors.size());
        assertEquals("shubh medical", ((GetVendorsModel.Data) stores.vendors.get(0)).getBusiness_name());

        // Category rows open NearMeStoresFragment in place of StoreFragment, so the wait below
        // first makes sure the content frame has changed.
        tapGridItem(stores.categoriesRecycler, 0); // Grocery
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != stores);
        NearMeStoresFragment grocery = waitForScreen(home, NearMeStoresFragment.class);
        waitFor(() -> grocery.vendorAdapter != null && !grocery.progressDialog.isShowing());
        assertEquals(2, grocery.vendors.size());
        // One store a row.
        assertEquals(1, ((androidx.recyclerview.widget.GridLayoutManager) grocery.productsRecycler.getLayoutManager()).getSpanCount());
        tapGridItem(grocery.productsRecycler, 0);
        CompanyDetailsFragment details = waitForScreen(home, CompanyDetailsFragment.class);
        String shown = text(details.getView());
        assertTrue(shown, shown.contains("Patel Kirana Store") && shown.contains("C G Road, Navrangpura")
                && shown.contains("+91-9898000001") && shown.contains("1.7 Kms Away, Ahmedabad") && shown.contains("4.6 \u2605"));

        // Home made again (the phone turned) keeps the place it knows.
        String known = Home.locationCoords;
        // Robolectric's shadow keeps its ActivityController in a private field named controller;
        // reflection reaches it so that recreate() can run the real destroy-and-create cycle.
        org.robolectric.android.controller.ActivityController<Home> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(home), "controller");
        // locationCoords is static, so this checks that Home's new onCreate does not reset it to
        // "0,0" or fetch it again.
        controller.recreate();
        assertEquals(known, Home.locationCoords);
    }

    @Test
    public void earningsAndTheirStatement() throws Exception {
        Home home = homeOfVerifiedUser();
        // Drawer children are picked by group and child index; 19 and 20 here lead to
        // EarningsFragment, and 19 and 21 below lead to the statement.
        tapDrawerChild(home, 19, 20);
        EarningsFragment earnings = waitForScreen(home, EarningsFragment.class);
        waitFor(() -> earnings.lifetimeEarnings.getText().toString().equals("375.00"));
        assertEquals("25.00", earnings.todayEarnings.getText().toString());
        // The available amount is formatted with two decimals in the default locale, so it must
        // equal balance() put through the same "%.2f".
        assertEquals(String.format("%.2f", balance()), earnings.availablePv.getText().toString());
        earnings.transferToBankButton.performClick();
        waitForScreen(home, WithdrawFragment.class);
        // Popping the back stack has to bring back EarningsFragment, which shows that
        // WithdrawFragment was added on top with a back-stack entry.
        home.getSupportFragmentManager().popBackStack();
        waitForScreen(home, EarningsFragment.class);

        tapDrawerChild(home, 19, 21);
        EarningsStatementFragment statement = waitForScreen(home, EarningsStatementFragment.class);
        waitFor(() -> statement.items.size() == 5 && !statement.progressDialog.isShowing());
        String shown = text(statement.getView());
        assertTrue(shown, shown.contains("Ravi Kumar joined with your code"));
        // A phone set to Korean reads the server's English AM/PM too.
        Locale phone = Locale.getDefault();
        // The expected value is formatted under the Korean default, so the output follows the
        // phone's locale, while formatDate must still parse the server's English "PM".
        Locale.setDefault(Locale.KOREA);
        try {
            // "02:15 PM" has to come out as 14:15; the expected string is built from the 24-hour
            // input "14:15" through the same output pattern.
            assertEquals(new SimpleDateFormat("h:mm a, d MMM yyyy").format(new SimpleDateFormat("dd-MM-yyyy HH:mm").parse("05-03-2026 14:15")),
                    EarningsStatementFragment.formatDate(statement, "05-03-2026 02:15 PM"));
        } finally {
            Locale.setDefault(phone);
        }
    }

    /** Taps an entry of the pay-method spinner's list, as the user does. */
    private static void pickMethod(MaterialSpinner spinner, int listPosition) {
        // MaterialSpinner builds its popup list only when clicked, so getListView is only usable
        // after this click.
        spinner.performClick();
        ListView list = spinner.getListView();
        // A real row view from the adapter is passed with id equal to the position, so the
        // spinner's item listener gets the same arguments as for a finger tap.
        list.performItemClick(list.getAdapter().getView(listPosition, null, list), listPosition, listPosition);
    }

    @Test
    public void withdrawToTheBankWithOtpAfterTheMinimumAndBalanceChecks() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        tapDrawerChild(home, 22, 23);
        WithdrawFragment withdraw = waitForScreen(home, WithdrawFragment.class);
        // withdrawable is set when the balance and limits reply arrives; the checks below compare
        // against those values.
        waitFor(() -> withdraw.withdrawable != null && !withdraw.progressDialog.isShowing());
        // This screen shows the raw double through String.valueOf, so a balance of 1250 reads
        // "1250.0", unlike the two-decimal earnings screen.
        assertEquals(String.valueOf(before), withdraw.availabelPv.getText().toString());

        // One more than the balance fails the balance check even though it is above the minimum,
        // so the insufficient-balance message is reached first.
        withdraw.edtPv.setText(String.valueOf(before + 1));
        withdraw.addBusiness.performClick();
        assertEquals("You do not have Sufficient Balance to Withdraw", String.valueOf(withdraw.edtPv.getError()));
        // 50 is within the balance but under the minimum limit of 100.0, which gives the second
        // message.
        withdraw.edtPv.setText("50");
        withdraw.addBusiness.performClick();
        assertEquals("Minimum Limit for Withdrawal is 100.0", String.valueOf(withdraw.edtPv.getError()));

        withdraw.edtPv.setText("100");
        pickMethod(withdraw.edtpayMethod, 0); // "Bank": the customer's bank details fill the form
        assertEquals(View.VISIBLE, withdraw.personal.getVisibility());
        assertEquals("SBIN0000001", withdraw.edtbankifsc.getText().toString());
        withdraw.addBusiness.performClick();
        // The OTP dialog appears only after the server accepts the request, so the test waits for
        // it rather than reading it straight away.
        waitFor(() -> withdraw.kycdialog != null && withdraw.kycdialog.isShowing());
        OtpView otp = withdraw.kycdialog.findViewById(R.id.otp_view);
        // otp(login id, purpose) gives the code the Backend issued to customer 1001 for this
        // withdrawal.
        otp.setText(otp("1001", "withdrawal"));
        withdraw.kycdialog.findViewById(R.id.btnsubmit).performClick();
        TransferSuccessFragment success = waitForScreen(home, TransferSuccessFragment.class);
        // Tolerance 0.001 allows for double rounding; exactly the 100 requested leaves the wallet.
        assertEquals(before - 100, balance(), 0.001);

        tapDrawerChild(home, 22, 24);
        WithdrawalListFragment list = waitForScreen(home, WithdrawalListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.rcwithdrawlist);
        // The list arrives asynchronously; exactly one row means only this request exists for the
        // customer.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tapGridItem(rows, 0);
        String shown = text(rows);
        assertTrue(shown, shown.contains("100.00") && shown.contains("Pending"));

        // A pending request blocks the next one.
        tapDrawerChild(home, 22, 23);
        WithdrawFragment again = waitForScreen(home, WithdrawFragment.class);
        // again != withdraw makes sure a new fragment was created, so the pending check reads
        // fresh server data and not the old screen.
        waitFor(() -> again != withdraw && again.withdrawable != null && !again.progressDialog.isShowing());
        assertEquals(View.VISIBLE, again.pendingLL.getVisibility());
        assertTrue(again.txtPendingdtl.getText().toString().contains("Status: Pending"));
    }

    /**
     * switchType's children are tapped by index; in the bus test index 0 comes before the seat
     * grid, 1 before the boarding points and 2 before the dropping points.
     */
    private static void tapToggle(SelectSeatActivity seats, int option) {
        ((ViewGroup) seats.binding.switchType).getChildAt(option).performClick();
    }

    /** Seat names and their availability as the seat map of the trip shows them. */
    private static String seatState(SelectSeatActivity seats, String name) {
        // Only the lower deck's seats are searched, and the first seat with a matching name wins.
        for (AvailableSeatResponce.Data.Seat seat : seats.lowerDeckAdapter.seats) {
            if (name.equals(seat.getName())) return seat.getAvailable();
        }
        // A name that is not on the lower deck gives null, which fails an equality check against
        // "false".
        return null;
    }

    private static void addPassenger(SeatPassengerDetailsActivity details, String name, String age) {
        details.binding.addPassengerButton.performClick();
        // The add button opens a Dialog rather than a new screen, so the newest dialog Robolectric
        // recorded is the one to fill.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtname)).setText(name);
        ((EditText) dialog.findViewById(R.id.edtage)).setText(age);
        ((RadioButton) dialog.findViewById(R.id.rdo_male)).setChecked(true);
        dialog.findViewById(R.id.btnadd).performClick();
    }

    @Test
    public void bookABusTicketAndItsSeatIsNoLongerFree() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        // Dashboard grid index 7 opens ServicesFragment, whose own grid holds the bus entry.
        tapGridItem((RecyclerView) waitForScreen(home, DashboardFragment.class).getView().findViewById(R.id.rccat), 7);
        ServicesFragment services = waitForScreen(home, ServicesFragment.class);
        tapGridItem((RecyclerView) services.getView().findViewById(R.id.rccat2), 5); // Bus
        BusSearchFragment search = waitForScreen(home, BusSearchFragment.class);
        // The city spinners fill from a server reply; a count of 4 means the list is complete
        // before positions 0 and 1 are chosen.
        waitFor(() -> search.fromSpinner.getAdapter() != null && search.fromSpinner.getAdapter().getCount() == 4);
        search.fromSpinner.setSelection(0); // Ahmedabad
        search.toSpinner.setSelection(1); // Mumbai
        search.getView().findViewById(R.id.btnsearch).performClick();
        Intent found = nextActivity();
        assertEquals(BusbookingActivity.class.getName(), found.getComponent().getClassName());
        BusbookingActivity trips = Robolectric.buildActivity(BusbookingActivity.class, found).setup().get();
        waitFor(() -> trips.adapter != null);
        assertEquals(2, trips.tripList.size());
        assertTrue(text(trips.findViewById(R.id.main)).contains("Ahmedabad -> Mumbai"));
        // Trip row 1 costs 600 plus 5%, which is the 630 checked after booking.
        tapGridItem((RecyclerView) trips.findViewById(R.id.rcvlist), 1); // Gujarat Express, Rs 600 + 5%
        Intent seatsIntent = nextActivity();
        assertEquals(SelectSeatActivity.class.getName(), seatsIntent.getComponent().getClassName());
        SelectSeatActivity seats = Robolectric.buildActivity(SelectSeatActivity.class, seatsIntent).setup().get();
        waitFor(() -> seats.lowerDeckAdapter != null);

        // Missing drop point, pickup point and seat each have their message.
        seats.binding.tvProceed.performClick();
        // The checks run in this order: dropping point, then pickup point, then seat, so each
        // missing item is only reported once the one before it is set.
        assertEquals("Please Drop Point", ShadowToast.getTextOfLatestToast());
        tapToggle(seats, 2);
        tapGridItem(seats.binding.rvDroppingPoints, 0);
        seats.binding.tvProceed.performClick();
        assertEquals("Please Pickup Point", ShadowToast.getTextOfLatestToast());
        tapToggle(seats, 1);
        tapGridItem(seats.binding.rvBoardingPoints, 0);
        seats.binding.tvProceed.performClick();
        assertEquals("Please Select Seat", ShadowToast.getTextOfLatestToast());

        tapToggle(seats, 0);
        int cell = -1;
        // The cell < 0 condition stops the loop at the first seat marked "true"; with no free seat
        // cell stays -1 and get(-1) throws.
        for (int i = 0; i < seats.lowerDeckAdapter.seats.size() && cell < 0; i++) {
            if ("true".equals(seats.lowerDeckAdapter.seats.get(i).getAvailable())) cell = i;
        }
        String seatName = seats.lowerDeckAdapter.seats.get(cell).getName();
        RecyclerView grid = seats.binding.rcvlist1;
        int position = cell;
        // The chosen seat may be off screen; scrolling and then waiting for its holder makes its
        // ic_seat view clickable.
        grid.scrollToPosition(position);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ic_seat).performClick();
        assertEquals("Seat " + seatName, seats.binding.tvSeatName.getText().toString());
        seats.binding.tvProceed.performClick();
        Intent passengersIntent = nextActivity();
        assertEquals(SeatPassengerDetailsActivity.class.getName(), passengersIntent.getComponent().getClassName());
        SeatPassengerDetailsActivity details = Robolectric.buildActivity(SeatPassengerDetailsActivity.class, passengersIntent).setup().get();

        // Missing contact details and a passenger count other than the seat count have their messages.
        details.binding.proceedButton.performClick();
        assertEquals("Please Enter Valid Mobile No.", String.valueOf(details.binding.mobileInput.getError()));
        details.binding.mobileInput.setText("9876543210");
        details.binding.proceedButton.performClick();
        assertEquals(app.getString(R.string.txt_reqfield), String.valueOf(details.binding.emailInput.getError()));
        details.binding.emailInput.setText("asha@example.com");
        addPassenger(details, "Asha Patel", "34");
        addPassenger(details, "Ravi Kumar", "39");
        // Both passengers are selected at first, which gives two passengers for one seat and
        // triggers the count message.
        tapGridItem(details.binding.passengerRecycler, 0);
        tapGridItem(details.binding.passengerRecycler, 1);
        details.binding.proceedButton.performClick();
        assertEquals("Please Select Total Passenger Equal To Total Seat", ShadowToast.getTextOfLatestToast());
        // Tapping row 1 again deselects it, leaving one passenger for the one seat.
        tapGridItem(details.binding.passengerRecycler, 1);
        details.binding.proceedButton.performClick();
        waitFor(() -> dialogText().contains("DONE ALL TASK"));
        // The fare taken is 600 plus 5% of 600 (30), so 630 leaves the wallet.
        assertEquals(before - 630, balance(), 0.001);

        // The seat map of the same trip now shows the seat as taken.
        SelectSeatActivity again = Robolectric.buildActivity(SelectSeatActivity.class, seatsIntent).setup().get();
        // A new SelectSeatActivity built from the same Intent reloads the seat map from the
        // server, so the booked seat must now come back as unavailable.
        waitFor(() -> again.lowerDeckAdapter != null);
        assertEquals("false", seatState(again, seatName));
    }
}

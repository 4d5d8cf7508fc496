/*
 * Drives prepaid recharge and membership purchases through Home under Robolectric, against the
 * HTTP backend that Backend.start() brings up. Each test checks both the screens shown and the
 * wallet balance the backend reports afterwards. The private helpers build on each other:
 * openRecharge reaches the recharge screen from the dashboard grid, and openNumberEntry continues
 * to the number-entry screen once its operator and circle lists have loaded. pickPlan then types
 * the number, picks the first operator in the dialog and opens the plan with the given price,
 * while openPackage is the parallel path to a membership package. Tests that set the backend's
 * billing to paid set it back in a finally block, and one also writes the wallet back, so later
 * tests start from the same state.
 */
package com.customer.sdpay;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MembershipSuccessfull;
import com.customer.sdpay.Activities.RechargeSuccessfull;
import com.customer.sdpay.Fragments.BuyMembershipFragment;
import com.customer.sdpay.Fragments.ClearableInputFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.PrepaidPlanDetailsFragment;
import com.customer.sdpay.Fragments.PrepaidPlanFragment;
import com.customer.sdpay.Fragments.RechargeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Prepaid mobile recharge and recharge membership packages, from the dashboard's Mobile tile. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test and every statically imported Backend helper has a
        // running backend to talk to.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Dashboard → Mobile tile → recharge screen. */
    private RechargeFragment openRecharge(Home home) throws Exception {
        // The dashboard is awaited first so that its view, and with it the rccat grid, exists
        // before the tap.
        DashboardFragment dashboard = waitForScreen(home, DashboardFragment.class);
        // Position 0 of the category grid is the Mobile tile.
        tapGridItem((RecyclerView) dashboard.getView().findViewById(R.id.rccat), 0);
        return waitForScreen(home, RechargeFragment.class);
    }

    /** Recharge screen → "Mobile Recharge" tile → number entry, once operators and circles have arrived. */
    private ClearableInputFragment openNumberEntry(Home home) throws Exception {
        // The phone book lists a contact with no name too.
        Robolectric.buildContentProvider(BillsTest.PhoneBook.class).create(android.provider.ContactsContract.AUTHORITY);
        RechargeFragment recharge = openRecharge(home);
        tapGridItem(recharge.rechargeRecycler, 0);
        ClearableInputFragment entry = waitForScreen(home, ClearableInputFragment.class);
        // Both lists are filled from backend responses. Waiting for each to hold at least one
        // entry keeps the steps after this from running against half-loaded data.
        waitFor(() -> entry.operatorList.size() > 0 && entry.circleList.size() > 0);
        // Scrolling to the last contact and waiting for its view holder makes the list bind its
        // final row too, not only the rows visible at first.
        int last = entry.contactAdapter.getItemCount() - 1;
        entry.binding.contactsList.scrollToPosition(last);
        waitFor(() -> entry.binding.contactsList.findViewHolderForAdapterPosition(last) != null);
        return entry;
    }

    /** Types the text and taps the row of the filtered list. */
    private void enterNumber(ClearableInputFragment entry, String typed, int row) throws Exception {
        // Setting the search text filters contactsList, so row is an index into the filtered list.
        // For example, row 1 after a partial number that matches no contact is the New Number row.
        entry.binding.edtSearch.setText(typed);
        tapGridItem(entry.binding.contactsList, row);
    }

    /** Own number → operator Airtel in the dialog → the plan of the given price; returns the plan details screen. */
    private PrepaidPlanDetailsFragment pickPlan(Home home, ClearableInputFragment entry, String price) throws Exception {
        // After typing the customer's own number, row 0 of the filtered list is tapped, which
        // opens the operator dialog read on the next line.
        enterNumber(entry, "9876543210", 0);
        // getLatestDialog returns the dialog most recently shown, which here is the operator list
        // holding rcvlist.
        RecyclerView operators = ShadowDialog.getLatestDialog().findViewById(R.id.rcvlist);
        tapGridItem(operators, 0);
        PrepaidPlanFragment plans = waitForScreen(home, PrepaidPlanFragment.class);
        // The operator at row 0 of the dialog must be the one the plan screen then names in
        // tv_comapny_name.
        assertEquals("Airtel", ((TextView) plans.getView().findViewById(R.id.tv_comapny_name)).getText().toString());
        // A non-null rechargePlanAdapter marks that the plans have arrived, so plans.plans can be
        // read.
        waitFor(() -> plans.rechargePlanAdapter != null);
        // row stays -1 if no plan matches, which the assertion below reports with the price asked
        // for.
        int row = -1;
        for (int i = 0; i < plans.plans.size(); i++) {
            // The search text is framed by "₹ " and a newline, so "199" matches "₹ 199\n" but not
            // "₹ 1999\n" or "₹ 2199\n". If several rows match, the loop keeps the last one.
            if (text(plansRow(plans, i)).contains("₹ " + price + "\n")) row = i;
        }
        assertTrue("no plan of " + price, row >= 0);
        tapGridItem(plans.planRecycler, row);
        PrepaidPlanDetailsFragment details = waitForScreen(home, PrepaidPlanDetailsFragment.class);
        // The wait covers both a positive wallet balance and a hidden progress dialog, so the
        // balance the tests read is the loaded one and not an initial value.
        waitFor(() -> details.walletAmount > 0 && !details.progressDialog.isShowing());
        // details.amount holds the price as the same string that was searched for.
        assertEquals(price, details.amount);
        return details;
    }

    private android.view.View plansRow(PrepaidPlanFragment plans, int i) throws Exception {
        // RecyclerView binds holders only near the visible window, so the row is scrolled into
        // place and its holder awaited before its view is read.
        plans.planRecycler.scrollToPosition(i);
        waitFor(() -> plans.planRecycler.findViewHolderForAdapterPosition(i) != null);
        return plans.planRecycler.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rupees(double amount) {
        // Locale.ROOT fixes the decimal point whatever the default locale is; for example, 1234.5
        // gives "1234.50", the form the receipt screens use.
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    @Test
    public void prepaidRechargeFromWalletShowsReceiptAndDebitsBalance() throws Exception {
        Home home = homeOfVerifiedUser();
        PrepaidPlanDetailsFragment details = pickPlan(home, openNumberEntry(home), "199");
        // before is the balance the details screen loaded. The assertion below checks that the
        // same value is shown formatted as rupees.
        double before = details.walletAmount;
        assertEquals("₹ " + rupees(before), ((TextView) details.binding.contactsList).getText().toString());

        ((CheckBox) details.binding.proceedButton).setChecked(true);
        ((Button) details.binding.bharatPayLayout).performClick();
        // With the wallet box ticked, paying goes straight to the receipt activity and no payment
        // hub is opened.
        Intent receipt = waitForNextActivity();
        assertEquals(MembershipSuccessfull.class.getName(), receipt.getComponent().getClassName());
        MembershipSuccessfull screen = Robolectric.buildActivity(MembershipSuccessfull.class, receipt).setup().get();
        // The receipt's balance line fills in asynchronously. With before = 500.00, the awaited
        // text is "₹301.00".
        waitFor(() -> screen.binding.txtpaidusingsubtitleprice.getText().toString().equals("₹" + rupees(before - 199)));
        assertEquals("₹199", screen.binding.txttitlepaidamount.getText().toString());
        assertEquals("Paid Using Wallet", screen.binding.txtpaidusing.getText().toString());
        assertEquals("9876543210", screen.binding.tvmobile.getText().toString());
        assertEquals("Airtel", screen.binding.tvOperator.getText().toString());
        assertTrue(screen.binding.txtoppaymentstatus.getText().toString().contains("Rs. 199.00 to 9876543210 is successful"));
        // balance() asks the backend, so this confirms the debit happened on the server and not
        // only on screen.
        assertEquals(before - 199, balance(), 0.001);
    }

    @Test
    public void prepaidChecksNumberAndWalletBalance() throws Exception {
        Home home = homeOfVerifiedUser();
        ClearableInputFragment entry = openNumberEntry(home);
        // A typed number matching no contact is offered as "New Number"; it must have 10 digits.
        enterNumber(entry, "98765", 1);
        // An eight-digit "New Number" is refused with an error dialog before any operator dialog
        // appears.
        waitFor(() -> dialogText().contains("Please Enter a Valid Mobile Number"));
        // The error dialog is dismissed so the entry screen is free for pickPlan to type the own
        // number on the same screen.
        ShadowDialog.getLatestDialog().dismiss();

        // The yearly plan costs more than the wallet holds: paying it from the wallet is refused on the screen.
        PrepaidPlanDetailsFragment details = pickPlan(home, entry, "2999");
        double before = details.walletAmount;
        // The refusal below is only meaningful while the backend's starting balance is below the
        // plan price, for example 500 against 2999.
        assertTrue(before < 2999);
        ((CheckBox) details.binding.proceedButton).setChecked(true);
        ((Button) details.binding.bharatPayLayout).performClick();
        waitFor(() -> dialogText().contains("Sorry You Do not have enough Balance in Wallet."));
        // The refused payment leaves the server-side balance exactly where it was.
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void membershipPackageFromWalletShowsSuccess() throws Exception {
        Home home = homeOfVerifiedUser();
        // Row 0 of the package list is the package priced 149, as the amounts asserted further
        // down show.
        BuyMembershipFragment buy = openPackage(home, 0);
        // The value read from latitude is what the assertions below compare with the backend
        // balance plus 149.
        double before = buy.latitude;
        // amountEdit takes the mobile number to recharge.
        buy.amountEdit.setText("9876543210");
        // performItemClick at position 0 selects the first circle, and on the next line the first
        // operator, without opening either popup.
        buy.circleSpinner.getListView().performItemClick(null, 0, 0);
        buy.operatorSpinner.getListView().performItemClick(null, 0, 0);
        buy.walletCheckBox.setChecked(true);
        buy.addBusinessButton.performClick();

        Intent success = waitForNextActivity();
        assertEquals(RechargeSuccessfull.class.getName(), success.getComponent().getClassName());
        RechargeSuccessfull screen = Robolectric.buildActivity(RechargeSuccessfull.class, success).setup().get();
        TextView balanceView = screen.findViewById(R.id.txtpaidusingsubtitleprice);
        // The balance line is awaited because it fills in after the activity is set up; with
        // before = 500.00 it reads "₹351.00".
        waitFor(() -> balanceView.getText().toString().equals("₹" + rupees(before - 149)));
        // text() gathers the whole window's text, so the checks below do not depend on which view
        // holds each phrase.
        String shown = text(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("recharge saver"));
        assertTrue(shown, shown.contains("₹149"));
        assertTrue(shown, shown.contains("Paid Using Wallet"));
        assertTrue(shown, shown.contains("9876543210"));
        assertEquals(before - 149, balance(), 0.001);
    }

    /** Recharge screen → the membership package at the row given, once its circles, operators and balance are in. */
    private BuyMembershipFragment openPackage(Home home, int row) throws Exception {
        RechargeFragment recharge = openRecharge(home);
        // A non-null adapter means the product list has arrived, so productsRecycler has rows to
        // tap.
        waitFor(() -> recharge.adapter != null);
        tapGridItem(recharge.productsRecycler, row);
        BuyMembershipFragment buy = waitForScreen(home, BuyMembershipFragment.class);
        // The package screen loads circles, operators and balance separately. All three, plus the
        // hidden progress dialog, are awaited so that selections and the balance read are stable.
        waitFor(() -> buy.circleIds != null && buy.operatorIds != null && buy.latitude > 0 && !buy.progressDialog.isShowing());
        return buy;
    }

    @Test
    public void onlineRechargeCompletesOnlyWhenTheGatewayPays() throws Exception {
        Home home = homeOfVerifiedUser();
        // Prepaid: the wallet left unticked pays the plan online through the payment hub.
        PrepaidPlanDetailsFragment details = pickPlan(home, openNumberEntry(home), "299");
        double before = details.walletAmount;
        ((Button) details.binding.bharatPayLayout).performClick();
        Intent hubIntent = waitForNextActivity();
        // The amount extra is String.valueOf of a double, hence "299.0" rather than "299".
        assertEquals("299.0", hubIntent.getStringExtra("amount"));
        // The billing stand-in answers unpaid: the hub is backed out of, no receipt follows.
        closeHub(home, payInHub(hubIntent));
        // Idling the main looper lets any queued start of a receipt run first, so the null check
        // below really shows that none was started.
        shadowOf(getMainLooper()).idle();
        assertNull(nextActivity());
        // The app is still on the plan details screen, ready for a second attempt.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PrepaidPlanDetailsFragment);
        assertEquals(before, balance(), 0.001);

        // Switches the backend's billing answer to paid. The finally block sets it back even if an
        // assertion fails, so later tests see unpaid billing again.
        post("debug/billing", "paid=1");
        try {
            ((Button) details.binding.bharatPayLayout).performClick();
            closeHub(home, payInHub(waitForNextActivity()));
            Intent receipt = waitForNextActivity();
            assertEquals(MembershipSuccessfull.class.getName(), receipt.getComponent().getClassName());
            // A payment made fully online leaves the wallet balance untouched.
            assertEquals(before, balance(), 0.001);
        } finally {
            post("debug/billing", "paid=0");
        }
    }

    @Test
    public void membershipPartlyFromTheWalletPaysTheRestOnline() throws Exception {
        Home home = homeOfVerifiedUser();
        // The yearly package costs more than the wallet holds: the wallet pays what it has, the hub the rest.
        BuyMembershipFragment buy = openPackage(home, 2);
        double before = buy.latitude;
        assertTrue(before < 2999);
        buy.amountEdit.setText("9876543210");
        buy.circleSpinner.getListView().performItemClick(null, 0, 0);
        buy.operatorSpinner.getListView().performItemClick(null, 0, 0);
        buy.walletCheckBox.setChecked(true);
        buy.addBusinessButton.performClick();
        Intent hubIntent = waitForNextActivity();
        // The hub is asked only for the remainder; with before = 500.0, the extra is "2499.0".
        assertEquals(String.valueOf(2999 - before), hubIntent.getStringExtra("amount"));
        post("debug/billing", "paid=1");
        try {
            closeHub(home, payInHub(hubIntent));
            Intent success = waitForNextActivity();
            assertEquals(RechargeSuccessfull.class.getName(), success.getComponent().getClassName());
            // The wallet paid everything it held, so the backend balance drops to 0.
            assertEquals(0, balance(), 0.001);
        } finally {
            // The wallet back as it was, for the tests after this one.
            post("debug/balance", "login_id=1001&balance=" + before);
            post("debug/billing", "paid=0");
        }
    }

    @Test
    public void turningThePhoneOnThePlanListDoesNotCrash() throws Exception {
        // Home is built from the logIn intent directly, rather than through homeOfVerifiedUser, so
        // that the test holds the ActivityController needed to recreate it.
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class, logIn("9876543210", "Secret@123")).setup();
        Home home = controller.get();
        // Waiting for the balance text and the hidden progress dialog lets the dashboard finish
        // loading before navigation starts.
        waitFor(() -> home.balanceText.length() > 0 && !home.progressDialog.isShowing());
        ClearableInputFragment entry = openNumberEntry(home);
        enterNumber(entry, "9876543210", 0);
        tapGridItem((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcvlist), 0);
        waitForScreen(home, PrepaidPlanFragment.class);
        // The system makes the screens of the back stack again through their no-argument constructors.
        controller.recreate();
        // After recreate, controller.get() returns the new Home instance, which must show the
        // dashboard.
        waitForScreen(controller.get(), DashboardFragment.class);
    }

    @Test
    public void turningThePhoneOnThePlanDetailsDoesNotCrash() throws Exception {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class, logIn("9876543210", "Secret@123")).setup();
        Home home = controller.get();
        waitFor(() -> home.balanceText.length() > 0 && !home.progressDialog.isShowing());
        // Navigation stops on the plan details screen, so the recreate below starts from there.
        pickPlan(home, openNumberEntry(home), "199");
        // Home keeps only the dashboard; the restored plan screen, made without its plans, is gone before it shows.
        controller.recreate();
        waitForScreen(controller.get(), DashboardFragment.class);
    }
}

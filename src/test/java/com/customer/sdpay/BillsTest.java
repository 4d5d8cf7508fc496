/*
 * End-to-end bill payment tests that drive the app's own screens against the test backend. Each
 * test logs in the seeded customer and opens Home. The helpers then chain in order: tapServiceTile
 * or a dashboard tile, tapOperator, fetchBill, billShown, payFromWallet and, optionally,
 * backToHome. Some tests change backend switches through debug endpoints and restore them in a
 * finally block. tearDown undoes every bill paid, so the seeded wallets stay the same across
 * tests.
 */
package com.customer.sdpay;

import android.app.Application;
import android.content.Intent;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MembershipSuccessfull;
import com.customer.sdpay.Fragments.ContactsFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.OperatorListFragment;
import com.customer.sdpay.Fragments.PaidBillFragment;
import com.customer.sdpay.Fragments.PostpaidPaymentFragment;
import com.customer.sdpay.Fragments.RechargeFragment;
import com.customer.sdpay.Fragments.ServicesFragment;
import com.customer.sdpay.Fragments.UtilityBillFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bill payments: mobile postpaid, utility bills of every category, FASTag and paying a saved bill again. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    private Application app;

    /**
     * Called before every test. The server process starts only once per JVM, but start() also
     * resets per-test state, such as the API properties, the Firebase provider and the animation
     * clock.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** The stand-in takes back the bills paid here. */
    @After
    public void tearDown() throws Exception {
        // The seeded wallets and statements are as before, for the tests that read them.
        post("debug/undo_bills", "");
    }

    /**
     * Keeps only digits and dots. For example, "₹1,234.50" becomes "1234.50", which parses to
     * 1234.5. Text with no digits, or with two dots, throws NumberFormatException.
     */
    private static double amountIn(CharSequence text) {
        return Double.parseDouble(text.toString().replaceAll("[^0-9.]", ""));
    }

    /**
     * Needs the fragment's view to exist, which waitForScreen guarantees before any caller gets
     * here.
     */
    private static View view(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Opens the services screen through the dashboard's "More" tile and taps its tile at position. */
    private void tapServiceTile(Home home, int position) throws InterruptedException {
        // Starts from the dashboard every time, because waitForScreen first waits for
        // DashboardFragment before it taps tile 7.
        tapGridItem((RecyclerView) view(waitForScreen(home, DashboardFragment.class), R.id.rccat), 7);
        tapGridItem((RecyclerView) view(waitForScreen(home, ServicesFragment.class), R.id.rccat), position);
    }

    /** Waits for the operator list the stand-in sends and taps the operator named name. */
    private void tapOperator(Home home, String name) throws InterruptedException {
        OperatorListFragment list = waitForScreen(home, OperatorListFragment.class);
        RecyclerView operators = (RecyclerView) view(list, R.id.rccontacts);
        // The operator list comes from the server, so this waits until the adapter holds at least
        // one row before searching it.
        waitFor(() -> operators.getAdapter() != null && operators.getAdapter().getItemCount() > 0);
        // Looks for an exact name match and taps the first one found. If no row matches, the test
        // fails.
        for (int i = 0; i < list.listAdapter.getItemCount(); i++) {
            if (list.listAdapter.getOperator(i).getName().equals(name)) {
                tapGridItem(operators, i);
                return;
            }
        }
        throw new AssertionError("no operator " + name);
    }

    /** The bill form of the operator: types the customer number and asks for the bill. */
    private void fetchBill(Home home, String number) throws InterruptedException {
        UtilityBillFragment form = waitForScreen(home, UtilityBillFragment.class);
        ((EditText) view(form, R.id.edtserviceno)).setText(number);
        // An empty number is passed through unchanged, so the form's own validation can be tested.
        view(form, R.id.btnproceed).performClick();
    }

    /** Waits for the fetched bill and the wallet balance on the payment screen; checks the fetched amount. */
    private PostpaidPaymentFragment billShown(Home home, String number, String amount) throws InterruptedException {
        PostpaidPaymentFragment pay = waitForScreen(home, PostpaidPaymentFragment.class);
        // Waits for three things: the wallet checkbox is enabled, pay.extraValue is set and the
        // pay button is visible. Only then are the fetched values settled enough for the asserts
        // below.
        waitFor(() -> ((CheckBox) view(pay, R.id.chkwallet)).isEnabled() && pay.extraValue != null
                && view(pay, R.id.btnaddbussiness).getVisibility() == View.VISIBLE);
        assertEquals(number, ((TextView) view(pay, R.id.txtmobno)).getText().toString());
        // The amount is compared as text, so the expected value must match the app's two-decimal
        // form, such as "149.00".
        assertEquals(amount, ((EditText) view(pay, R.id.txtamount)).getText().toString());
        return pay;
    }

    /**
     * Ticks the wallet, pays and opens the receipt the app starts; checks it shows the amount and the biller's
     * confirmation, and that the wallet went down by the amount. Returns the receipt.
     */
    private MembershipSuccessfull payFromWallet(Home home, PostpaidPaymentFragment pay, String tagline) throws Exception {
        // Reads the balance shown on Home before paying. Any amount typed into the field
        // beforehand is therefore the one deducted.
        double before = amountIn(home.balanceText.getText());
        String amount = ((EditText) view(pay, R.id.txtamount)).getText().toString();
        ((CheckBox) view(pay, R.id.chkwallet)).setChecked(true);
        view(pay, R.id.btnaddbussiness).performClick();
        Intent next = waitForNextActivity();
        assertEquals(MembershipSuccessfull.class.getName(), next.getComponent().getClassName());
        // A wallet payment finishes Home and opens the receipt, which is why later steps need a
        // fresh Home.
        assertTrue(home.isFinishing());
        MembershipSuccessfull receipt = Robolectric.buildActivity(MembershipSuccessfull.class, next).setup().get();
        waitFor(() -> dialogText().contains("sent to"));
        // Dismissing the confirmation dialog keeps it from matching later dialogText checks.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("\u20B9" + amount, receipt.binding.txttitlepaidamount.getText().toString());
        assertEquals(tagline, receipt.binding.txtrechargesuccesstagline.getText().toString());
        assertEquals("Successfull", receipt.binding.txtpaystatus.getText().toString());
        // The updated wallet balance arrives after the screen opens.
        double after = before - Double.parseDouble(amount);
        waitFor(() -> Math.abs(amountIn(receipt.binding.txtpaidusingsubtitleprice.getText()) - after) < 0.001);
        return receipt;
    }

    /** Back from the receipt opens Home again, with the session the login stored. */
    private Home backToHome(MembershipSuccessfull receipt) throws Exception {
        // Pressing back on the receipt starts Home again, and openHome waits until its dashboard
        // and balance have loaded.
        receipt.onBackPressed();
        return openHome(waitForNextActivity());
    }

    /** The phone's contacts (device data stand-in): one contact, its number written the way a phone book keeps it. */
    public static class PhoneBook extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            contacts.addRow(new Object[]{"Ravi Kumar", "+91 (912) 345-6780"});
            contacts.addRow(new Object[]{"", "+91 98250 11111"});
            return contacts;
        }

        /**
         * The write and type methods are inert, because the app only reads contacts.
         */
        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void payMobilePostpaidBillOfAContactFromTheWallet() throws Exception {
        // The provider is registered under the contacts authority before login, so the contacts
        // screen finds it when it queries.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        Home home = homeOfVerifiedUser();
        // Dashboard tile 0 opens recharge, and recharge product 1 leads to the contacts list.
        tapGridItem((RecyclerView) view(waitForScreen(home, DashboardFragment.class), R.id.rccat), 0);
        tapGridItem((RecyclerView) view(waitForScreen(home, RechargeFragment.class), R.id.rcrechardeprod), 1);
        // Row 0 is the customer's own number, row 1 the contact.
        tapGridItem((RecyclerView) view(waitForScreen(home, ContactsFragment.class), R.id.rccontacts), 1);
        tapOperator(home, "Airtel Postpaid");
        PostpaidPaymentFragment pay = billShown(home, "9123456780", "149.00");
        // The contact's name is carried through to the payment screen along with the normalised
        // number.
        assertEquals("Ravi Kumar", ((TextView) view(pay, R.id.txtcustname)).getText().toString());
        payFromWallet(home, pay, "Your Airtel Postpaid Bill Payment was Successfull");
    }

    @Test
    public void payUtilityBillOfEveryCategoryOfTheServicesGrid() throws Exception {
        // Services grid position, operator, customer number, due.
        Object[][] bills = {
                {1, "Bharat Gas", "LPG7781", "52.00"}, {2, "Paschim Gujarat Vij", "PGV1001", "84.50"},
                {3, "ACT Fibernet", "ACT88120", "59.00"}, {4, "Ahmedabad Municipal Corporation", "AMC55001", "38.00"},
                {6, "LIC of India", "LIC900123", "75.00"}, {7, "Tata Play", "TP1200345", "45.00"},
                {8, "Bajaj Finance", "BFL443210", "64.00"}, {9, "BSNL Landline", "0792654321", "33.60"},
                {10, "JioFi Data Card", "JF7700112", "25.00"}, {11, "AMC Water Supply", "AMCW310", "20.00"},
                {12, "Adani Total Gas", "ATG5512", "41.25"}, {13, "HDFC Credit Card", "4111222233334444", "70.00"},
        };
        Home home = homeOfVerifiedUser();
        for (Object[] bill : bills) {
            tapServiceTile(home, (Integer) bill[0]);
            tapOperator(home, (String) bill[1]);
            fetchBill(home, (String) bill[2]);
            PostpaidPaymentFragment pay = billShown(home, (String) bill[2], (String) bill[3]);
            // Every wallet payment finishes Home, so each iteration continues on the Home that the
            // receipt's back press reopens.
            home = backToHome(payFromWallet(home, pay, "Your " + bill[1] + " Bill Payment was Successfull"));
        }
    }

    @Test
    public void onlineBillIsPaidWhenTheGatewayPays() throws Exception {
        Home home = homeOfVerifiedUser();
        // The balance is read directly from the backend, because this payment never touches the
        // wallet.
        double before = balance();
        // Switches billing to paid for this test. The finally block switches it back even if an
        // assert fails, so other tests still see declined payments.
        post("debug/billing", "paid=1");
        try {
            tapServiceTile(home, 2);
            tapOperator(home, "Paschim Gujarat Vij");
            fetchBill(home, "PGV1001");
            PostpaidPaymentFragment pay = billShown(home, "PGV1001", "84.50");
            // The wallet left unticked: the bill is paid online in the payment hub.
            view(pay, R.id.btnaddbussiness).performClick();
            Intent hubIntent = waitForNextActivity();
            // The hub receives the fetched bill amount unchanged.
            assertEquals("84.50", hubIntent.getStringExtra("amount"));
            // payInHub completes the payment, and closeHub delivers the hub's result to Home,
            // which then opens the receipt.
            closeHub(home, payInHub(hubIntent));
            Intent next = waitForNextActivity();
            assertEquals(MembershipSuccessfull.class.getName(), next.getComponent().getClassName());
            MembershipSuccessfull receipt = Robolectric.buildActivity(MembershipSuccessfull.class, next).setup().get();
            // The status shows once the screen's PayBill call has answered.
            waitForReplies();
            assertEquals("Successfull", receipt.binding.txtpaystatus.getText().toString());
            // The balance is unchanged, confirming that an online payment did not also charge the
            // wallet.
            assertEquals(before, balance(), 0.001);
        } finally {
            post("debug/billing", "paid=0");
        }
    }

    @Test
    public void rechargeFastagWithTheAmountTyped() throws Exception {
        Home home = homeOfVerifiedUser();
        // Dashboard tile 5 leads straight to an operator list, with no services screen in between.
        tapGridItem((RecyclerView) view(waitForScreen(home, DashboardFragment.class), R.id.rccat), 5);
        tapOperator(home, "ICICI Bank FASTag");
        fetchBill(home, "GJ01AB1234");
        PostpaidPaymentFragment pay = billShown(home, "GJ01AB1234", "100.00");
        EditText amount = (EditText) view(pay, R.id.txtamount);
        assertTrue(amount.isEnabled());
        // The fetched amount of 100.00 is replaced by 150. payFromWallet reads the field after
        // this, so it expects the wallet to drop by 150.
        amount.setText("150");
        payFromWallet(home, pay, "Your ICICI Bank FASTag Fastag Payment was Successfull");
    }

    @Test
    public void paidBillsListTheBillsAndPayAgainStartsFromTheSavedBill() throws Exception {
        Home home = homeOfVerifiedUser();
        view(waitForScreen(home, DashboardFragment.class), R.id.tv_title_paid_bill).performClick();
        PaidBillFragment paid = waitForScreen(home, PaidBillFragment.class);
        RecyclerView list = (RecyclerView) view(paid, R.id.rcvlist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Stays -1 if no row matches. If several rows match, the last one wins, because the loop
        // keeps overwriting it.
        int saved = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds only visible rows, so each row is scrolled into view before its
            // text can be read.
            list.scrollToPosition(i);
            final int row = i;
            waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
            String shown = text(list.findViewHolderForAdapterPosition(i).itemView);
            if (shown.contains("Torrent Power") && shown.contains("TP20931")) saved = i;
        }
        assertTrue(saved >= 0);
        tapGridItem(list, saved);
        // The saved bill's operator and number fill the bill form, which asks for the bill at once.
        PostpaidPaymentFragment pay = billShown(home, "TP20931", "96.40");
        payFromWallet(home, pay, "Your Torrent Power Bill Payment was Successfull");
    }

    @Test
    public void switchedOffCategoryShowsItsReasonAndTheBillFormRefusesAnEmptyOrUnknownNumber() throws Exception {
        // The finally block switches DTH back on, so later tests see the full services grid.
        post("debug/globalvar", "key=DTH_status&value=0");
        try {
            Home home = homeOfVerifiedUser();
            // Tile 7 is the same services position that the bill table pays through Tata Play.
            tapServiceTile(home, 7);
            waitFor(() -> dialogText().contains("DTH service is temporarily unavailable"));
            ShadowDialog.getLatestDialog().dismiss();
            // The refused category leaves the services screen in place.
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ServicesFragment);

            tapGridItem((RecyclerView) view(waitForScreen(home, ServicesFragment.class), R.id.rccat), 11);
            tapOperator(home, "AMC Water Supply");
            fetchBill(home, "");
            UtilityBillFragment form = waitForScreen(home, UtilityBillFragment.class);
            assertEquals("Required", ((EditText) view(form, R.id.edtserviceno)).getError().toString());
            // Drains pending main-thread work, so the following check proves the empty number
            // caused no navigation.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof UtilityBillFragment);

            // A number the biller does not know: the fetch is refused with the biller's message.
            fetchBill(home, "AMCW999");
            // An unknown number still opens the payment screen. The biller's refusal then appears
            // as a dialog over it.
            waitForScreen(home, PostpaidPaymentFragment.class);
            waitFor(() -> dialogText().contains("No bill found for Connection Number AMCW999"));
        } finally {
            post("debug/globalvar", "key=DTH_status&value=1");
        }
    }
}

/*
 * Robolectric tests that walk a verified user from Home's drawer through the Add Balance screen
 * into PhonePayActivity, pick a gateway row by its payment type, and follow that gateway's
 * checkout until the hub closes. Each test builds Home, reads the balance, then opens the hub with
 * openHub. Once the hub finishes with RESULT_CANCELED, its result is passed back into Home by
 * hand. The test then waits for Home's error dialog and checks that the balance has not moved.
 */
package com.customer.sdpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bridelia.gateway.android.sdk.activity.RedirectingActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.talnetro.checkout.sdk.AppConfig;
import com.talnetro.checkout.sdk.SessionExpiredSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment hub hands a top-up to the bundled gateway SDKs; their billing stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GatewayCheckoutTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test method, ahead of any screen being built.
        Backend.start();
    }

    /** Add Balance with the amount, submitted: the hub, its gateways listed. */
    private static PhonePayActivity openHub(Home home, String amount) throws Exception {
        tapDrawerChild(home, 10, 11);
        AddBalanceFragment screen = waitForScreen(home, AddBalanceFragment.class);
        // Entering the amount waits until the total text is filled, methodNames is set and the
        // progress dialog is gone, so the input reaches a loaded screen.
        waitFor(() -> screen.totalPvText.length() > 0 && screen.methodNames != null && !screen.progressDialog.isShowing());
        screen.amountEdit.setText(amount);
        screen.addBusinessButton.performClick();
        // Robolectric records started intents but does not launch them, so the hub is built and
        // fully set up from the captured intent.
        Intent hubIntent = waitForNextActivity();
        PhonePayActivity hub = Robolectric.buildActivity(PhonePayActivity.class, hubIntent).setup().get();
        // A non-null paymentAdapter is the sign that the gateway list has been loaded.
        waitFor(() -> hub.paymentAdapter != null);
        return hub;
    }

    /**
     * Returns the first row whose payment type equals the given string. Calling type.equals keeps
     * null types in the list from throwing. With no match it fails the test rather than returning
     * a negative index.
     */
    private static int gatewayRow(PhonePayActivity hub, String type) {
        for (int i = 0; i < hub.paymentGatewayList.size(); i++) {
            if (type.equals(hub.paymentGatewayList.get(i).getPaymentType())) return i;
        }
        throw new AssertionError("no gateway of type " + type);
    }

    @Test
    public void brideLiaTopUpComesBackUnpaidToTheHub() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        PhonePayActivity hub = openHub(home, "300");
        tapGridItem(hub.viewBinding.gatewayRecyclerView, gatewayRow(hub, "7"));
        assertEquals("7", hub.paymentType);
        Intent sdkIntent = waitForNextActivity();
        assertEquals(RedirectingActivity.class.getName(), sdkIntent.getComponent().getClassName());
        // The hub's merchantTxnId must reach the SDK unchanged in the "txn" extra.
        assertEquals(hub.merchantTxnId, sdkIntent.getStringExtra("txn"));
        RedirectingActivity sdk = Robolectric.buildActivity(RedirectingActivity.class, sdkIntent).setup().get();
        // Waiting for the SDK activity to finish itself means its answer has reached the hub
        // before the hub's state is checked.
        waitFor(sdk::isFinishing);
        // The SDK's "FAILED" answer closes the hub unpaid; Home's screen tells of it.
        assertTrue(hub.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
        // Robolectric does not route results back to the caller, so the hub's code and data are
        // replayed into Home.
        shadowOf(home).receiveResult(hub.getIntent(), shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        waitFor(() -> dialogText().contains("We have a technical error for add Payment"));
        // The 0.001 delta allows for floating-point rounding when the balance is compared.
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void phonePeUpiWithNoUpiAppTellsTheUser() throws Exception {
        Home home = homeOfVerifiedUser();
        PhonePayActivity hub = openHub(home, "300");
        tapGridItem(hub.viewBinding.gatewayRecyclerView, gatewayRow(hub, "3"));
        assertEquals("3", hub.paymentType);
        // The UPI link pays the gateway's merchant the amount being added.
        hub.viewBinding.upiButton.performClick();
        // The first click is made while activities are not checked, so its intent is only
        // recorded. Here "am" must carry the typed amount as is, and "pa" must carry the fixed
        // payee.
        android.net.Uri link = nextActivity().getData();
        assertEquals("300", link.getQueryParameter("am"));
        assertEquals("sdpay@upi", link.getQueryParameter("pa"));
        // No app on this phone takes a upi:// link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Cleared so that getTextOfLatestToast can only report a toast from the next click.
        ShadowToast.reset();
        hub.viewBinding.upiButton.performClick();
        assertEquals("No UPI app found, please install one to continue", ShadowToast.getTextOfLatestToast());
        assertFalse(hub.isFinishing());
    }

    /** The hub's Talnetro row: the SDK's checkout sheet over the hub, its session loaded. */
    private static AppConfig openTalnetro(PhonePayActivity hub) throws Exception {
        tapGridItem(hub.viewBinding.gatewayRecyclerView, gatewayRow(hub, "9"));
        // The sheet is added asynchronously and looked up by its "MainBottomSheet" tag.
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag("MainBottomSheet") != null);
        AppConfig sheet = (AppConfig) hub.getSupportFragmentManager().findFragmentByTag("MainBottomSheet");
        // Waits for the sheet's binding and for the amount text to show the 300 with two decimals.
        waitFor(() -> sheet.binding != null && sheet.binding.amountText.getText().toString().equals("\u20b9300.00"));
        // With no UPI app installed, slot 1 is "Others" (the UPI intent request).
        assertEquals("Others", sheet.getLabelView(1).getText().toString());
        return sheet;
    }

    /** The hub closed unpaid; Home tells of it and the balance is unchanged. */
    private static void assertHubClosedUnpaid(Home home, PhonePayActivity hub, double before) throws Exception {
        // The hub must finish and report RESULT_CANCELED before its result is replayed into Home.
        waitFor(hub::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
        shadowOf(home).receiveResult(hub.getIntent(), shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        waitFor(() -> dialogText().contains("We have a technical error for add Payment"));
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void talnetroTopUpComesBackUnpaidToTheHub() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        PhonePayActivity hub = openHub(home, "300");
        AppConfig sheet = openTalnetro(hub);
        // The sheet writes its outcome to this preferences file under "status" and
        // "transactionId".
        SharedPreferences session = hub.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE);
        sheet.getButton(1).performClick();
        // The "" default and the constant-first equals keep the wait from failing while the key is
        // still absent.
        waitFor(() -> "Rejected".equals(session.getString("status", "")));
        assertEquals(hub.merchantTxnId, session.getString("transactionId", ""));
        // Closing the sheet hands the unpaid outcome to the hub.
        sheet.binding.cancelLayout.performClick();
        assertHubClosedUnpaid(home, hub, before);
    }

    @Test
    public void talnetroSessionTakesOnePaymentThenExpires() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        PhonePayActivity hub = openHub(home, "300");
        AppConfig sheet = openTalnetro(hub);
        SharedPreferences session = hub.getSharedPreferences("TransactionDetails", Context.MODE_PRIVATE);
        sheet.getButton(1).performClick();
        waitFor(() -> "Rejected".equals(session.getString("status", "")));
        // A second payment on the used session: the session-expired sheet, whose button reports "Expired".
        sheet.getButton(1).performClick();
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag("SessionScreen") != null);
        SessionExpiredSheet expired = (SessionExpiredSheet) hub.getSupportFragmentManager().findFragmentByTag("SessionScreen");
        waitFor(() -> expired.binding != null);
        // The hub stays open while the expired sheet is shown and only closes after its button is
        // pressed.
        assertFalse(hub.isFinishing());
        expired.binding.retryButton.performClick();
        // Checked right after the click, so the status is written synchronously before the hub's
        // closing is awaited.
        assertEquals("Expired", session.getString("status", ""));
        assertHubClosedUnpaid(home, hub, before);
    }
}

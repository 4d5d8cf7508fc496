/*
 * Runs Add Balance through PhonePayActivity into PayU's CheckoutActivity and back, against
 * Backend. openPayU opens the Add Balance screen from the drawer, enters 500 and returns the hub
 * together with the intent it started for result. payWithBank, or the card test, then drives the
 * checkout screen until it finishes. Robolectric does not pass results between activities by
 * itself, so each test hands the checkout's result to the hub with receiveResult, and on success
 * hands the hub's result to Home. Posting paid=1 to debug/billing makes the checkout succeed, and
 * the @After hook sets it back to 0.
 */
package com.customer.sdpay;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.TransferSuccessFragment;
import android.widget.EditText;

import com.payu.ui.IdRes;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.AddCardFragment;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.customer.sdpay.Backend.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add balance paid through the payment hub's PayU CheckoutPro: checkout screen, net-banking list or card entry, the gateway's answer back to the hub. */
@RunWith(RobolectricTestRunner.class)
public class PayUCheckoutTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void billingBackToUnpaid() throws Exception {
        // Runs after every test, including the one that set paid=1, so each test starts with
        // billing unpaid.
        post("debug/billing", "paid=0");
    }

    /** Add Balance 500 → hub → PayU; returns the hub with the checkout screen's intent in hubAndCheckout[1]. */
    private static Object[] openPayU(Home home) throws Exception {
        // Drawer group 10, child 11 opens Add Balance.
        tapDrawerChild(home, 10, 11);
        AddBalanceFragment screen = waitForScreen(home, AddBalanceFragment.class);
        // Typing waits until the payment methods have loaded and the progress dialog has closed.
        waitFor(() -> screen.methodNames != null && !screen.progressDialog.isShowing());
        screen.amountEdit.setText("500");
        screen.addBusinessButton.performClick();
        PhonePayActivity hub = hubAt(waitForNextActivity(), 6);
        assertEquals("2", hub.paymentType);
        // The shadow records the start-for-result intent without starting CheckoutActivity; the
        // tests build it from this intent themselves.
        Intent checkoutIntent = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());
        // Returned as an untyped pair, which callers cast back to the hub and the intent.
        return new Object[]{hub, checkoutIntent};
    }

    /** Picks the net-banking bank at position on the checkout screen and taps Pay. */
    private static CheckoutActivity payWithBank(Intent checkoutIntent, int position) throws Exception {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        // The fragment container starts out empty; the first fragment shown there is the
        // net-banking list.
        waitFor(() -> checkout.getSupportFragmentManager().findFragmentById(checkout.fragmentContainer.getId()) != null);
        NetBankingFragment banks = (NetBankingFragment) checkout.getSupportFragmentManager().findFragmentById(checkout.fragmentContainer.getId());
        RecyclerView list = banks.getView().findViewById(com.payu.ui.R.id.rvAllBanks);
        // Waits until all four banks are listed before tapping one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The tests pick position 1 with billing unpaid and position 0 after setting paid=1.
        tapGridItem(list, position);
        checkout.payButton.performClick();
        // The result code and intent are read only after the checkout has finished.
        waitFor(checkout::isFinishing);
        return checkout;
    }

    @Test
    public void payUDeclinedByTheGatewayComesBackUnpaidToTheHub() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        Object[] opened = openPayU(home);
        PhonePayActivity hub = (PhonePayActivity) opened[0];
        Intent checkoutIntent = (Intent) opened[1];
        CheckoutActivity checkout = payWithBank(checkoutIntent, 1);
        // With billing unpaid, the gateway's answer comes back as RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        shadowOf(hub).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        waitFor(() -> dialogText().contains("We have a technical error for add Payment"));
        assertFalse(hub.isFinishing());
        // The balance is compared with a 0.001 tolerance because it is read as a double.
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void payUPaidByTheGatewayAddsTheAmountThroughTheHub() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        post("debug/billing", "paid=1");
        Object[] opened = openPayU(home);
        PhonePayActivity hub = (PhonePayActivity) opened[0];
        Intent checkoutIntent = (Intent) opened[1];
        CheckoutActivity checkout = payWithBank(checkoutIntent, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        // On success the hub finishes with RESULT_OK and payment_type "2", which Home receives
        // next.
        shadowOf(hub).receiveResult(checkoutIntent, Activity.RESULT_OK, shadowOf(checkout).getResultIntent());
        waitFor(hub::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertEquals("2", shadowOf(hub).getResultIntent().getStringExtra("payment_type"));
        shadowOf(home).receiveResult(hub.getIntent(), Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        TransferSuccessFragment receipt = waitForScreen(home, TransferSuccessFragment.class);
        // The receipt prints two spaces after "Reference:" and then the hub's merchant transaction
        // id.
        assertTrue(text(receipt.getView()).contains("Reference:  " + hub.merchantTxnId));
        assertEquals(before + 500, balance(), 0.001);
    }

    @Test
    public void payUCardMustPassTheCardNumberCheckAndComesBackUnpaid() throws Exception {
        Home home = homeOfVerifiedUser();
        double before = balance();
        Object[] opened = openPayU(home);
        PhonePayActivity hub = (PhonePayActivity) opened[0];
        Intent checkoutIntent = (Intent) opened[1];
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        // The checkout opens on net banking; the card form appears only after the card tile is
        // tapped.
        waitFor(() -> checkout.getSupportFragmentManager().findFragmentById(checkout.fragmentContainer.getId()) instanceof NetBankingFragment);
        PaymentOptionsFragment tiles = (PaymentOptionsFragment) checkout.getSupportFragmentManager().findFragmentById(checkout.optionsContainer.getId());
        tiles.cardButton.performClick();
        waitFor(() -> checkout.getSupportFragmentManager().findFragmentById(checkout.fragmentContainer.getId()) instanceof AddCardFragment);
        AddCardFragment card = (AddCardFragment) checkout.getSupportFragmentManager().findFragmentById(checkout.fragmentContainer.getId());
        EditText number = card.getView().findViewById(IdRes.et_add_card);
        // The two numbers differ only in the check digit. By the Luhn sum the first totals 31 and
        // the second 30, and only the second leaves Pay enabled.
        number.setText("4111111111111112");
        assertFalse(card.payButton.isEnabled());
        number.setText("4111111111111111");
        // A valid number is reformatted into groups of four digits as it is entered.
        assertEquals("4111 1111 1111 1111", number.getText().toString());
        assertTrue(card.payButton.isEnabled());
        card.payButton.performClick();
        waitFor(checkout::isFinishing);
        // Even a card that passes the check ends canceled while billing is unpaid.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        shadowOf(hub).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        waitFor(() -> dialogText().contains("We have a technical error for add Payment"));
        assertEquals(before, balance(), 0.001);
    }
}

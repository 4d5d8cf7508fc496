/*
 * Screen for moving a card's balance into the wallet from one of two sources. onCreateView binds
 * the layout by hand and fills the source spinner. When online, it also sends login_id, card_id
 * and app_token to the transfer status request, whose reply goes to TransferStatusCallback.
 * transferToWallet sends the amount, walletType and an OTP, and loadLastFiveTransactions requests
 * get_card_detail_last_five_transaction for the card. Both static helpers read cardId, binding and
 * progressDialog, so they must run only after onCreateView has set those fields.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Model.MyCardDetails;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.RechargeFormBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.HashMap;

public final class CardTransferFragment extends Fragment {

    public static final int ZERO = 0;
    public RechargeFormBinding binding;
    /**
     * Stays empty when the fragment is built with the no-argument constructor, as happens when the
     * system recreates it, and every request then sends an empty card_id.
     */
    public String cardId = "";
    /**
     * Created in onCreateView; it is null before that.
     */
    public ProgressDialog progressDialog;
    public String amount = "";
    public MyCardDetails cardDetails;
    public String balance = "0";
    public String pendingAmount = "";
    /**
     * Transfer source picked in the spinner: "0" for My Earning, "1" for Capital Balance.
     */
    public String walletType;

    /**
     * Filled in onCreateView. Index 0 is selected at start, and each index matches the walletType
     * code.
     */
    public final String[] options = new String[2];
    public final androidx.appcompat.app.AppBroadcastReceiver refreshTask = new androidx.appcompat.app.AppBroadcastReceiver(this, 3);

    public CardTransferFragment() {
    }

    /**
     * FilterClickListener uses this constructor to open the screen for the card shown in its list.
     */
    public CardTransferFragment(String cardId12) {
        cardId = cardId12;
    }

    /**
     * Shows the dialog, then posts login_id and cardId. MyCardDetailsCallback handles the reply.
     * Unlike the other two requests here, it sends no app_token.
     */
    public static void loadLastFiveTransactions(CardTransferFragment card) {
        card.progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // A missing preference yields "", so the request then carries an empty login_id rather
        // than failing locally.
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(card.getContext(), "login_id", ""));
        params.put("card_id", card.cardId);
        for (String str : params.keySet()) {
            String value = params.get(str);
        }
        // Home.authParams is read from Home's static field at the moment of the call.
        RetrofitClient.getClient().create(ApiInterface.class).get_card_detail_last_five_transaction(Home.authParams, params).enqueue(new MyCardDetailsCallback(card));
    }

    /**
     * The transfer itself, once ForgotMinActivity has broadcast the OTP ("TRANSFER"). The reply goes to
     * CallbackDispatcher 4, which leaves this screen.
     */
    public static void transferToWallet(CardTransferFragment card, String otp) {
        card.progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(card.getContext(), "login_id", ""));
        params.put("card_id", card.cardId);
        // The amount is sent as trimmed text and is never parsed here, so "  250 " goes as "250"
        // and non-numeric input reaches the server unchanged.
        params.put("amount", card.binding.amountInput.getText().toString().trim());
        // The spinner starts on index 0, "My Earning", before any selection is reported.
        params.put("wallet_type", card.walletType == null ? "0" : card.walletType);
        params.put("otp", otp);
        params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(card.getContext(), "app_token", ""));
        RetrofitClient.getClient().create(ApiInterface.class).get_card_balance_transfer_wallet_balance(Home.authParams, params).enqueue(new com.customer.sdpay.Activities.CallbackDispatcher(card, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assembled by hand below, so this view is the only inflated layout.
        View v = inflater.inflate(R.layout.fragment_card_transfer, container, false);
        // i always holds the ID of the view currently being checked, so the exception at the end
        // names the first missing one; for example, a missing tvbalance yields its resource name.
        int i = R.id.cvemail;
        // Like lltransgertype, tvcardemail and tvnext, this view is only checked for presence and
        // is not kept.
        if (((CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cvemail, v)) != null) {
            i = R.id.edtamount;
            EditText editText = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtamount, v);
            if (editText != null) {
                i = R.id.edttransfertype;
                MaterialSpinner materialSpinner = (MaterialSpinner) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edttransfertype, v);
                if (materialSpinner != null) {
                    i = R.id.llpending;
                    LinearLayout llpending = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llpending, v);
                    if (llpending != null) {
                        i = R.id.lltransfer;
                        LinearLayout lltransfer = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.lltransfer, v);
                        if (lltransfer != null) {
                            i = R.id.lltransgertype;
                            if (((LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.lltransgertype, v)) != null) {
                                // The root is cast to RelativeLayout and passed to the binding
                                // twice: as its root and as one of its layout slots.
                                RelativeLayout rlmain = (RelativeLayout) v;
                                i = R.id.rlnext;
                                RelativeLayout rlnext = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlnext, v);
                                if (rlnext != null) {
                                    i = R.id.tvbalance;
                                    TextView tvbalance = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvbalance, v);
                                    if (tvbalance != null) {
                                        i = R.id.tvcardemail;
                                        if (((TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardemail, v)) != null) {
                                            i = R.id.tvcardnname;
                                            TextView tvcardnname = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardnname, v);
                                            if (tvcardnname != null) {
                                                i = R.id.tvcardnumber;
                                                TextView tvCardNumber = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardnumber, v);
                                                if (tvCardNumber != null) {
                                                    i = R.id.tvmessage;
                                                    TextView tvmessage = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvmessage, v);
                                                    if (tvmessage != null) {
                                                        i = R.id.tvnext;
                                                        if (((TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvnext, v)) != null) {
                                                            // The views are matched to the binding's fields by
                                                            // argument position, so reordering these arguments
                                                            // would attach the wrong views to amountInput,
                                                            // operatorSpinner, firstLayout, secondLayout and
                                                            // secondPanel.
                                                            this.binding = new RechargeFormBinding(rlmain, editText, materialSpinner, llpending, lltransfer, rlmain, rlnext, tvbalance, tvcardnname, tvCardNumber, tvmessage);
                                                            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                            // Lets this fragment receive options-menu callbacks,
                                                            // including the Up button enabled just above.
                                                            setHasOptionsMenu(true);
                                                            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                                                            // Both panels start hidden, and nothing in this
                                                            // method shows them again.
                                                            this.binding.firstLayout.setVisibility(View.GONE);
                                                            this.binding.secondLayout.setVisibility(View.GONE);
                                                            this.progressDialog = new ProgressDialog(getActivity());
                                                            // The user cannot dismiss the dialog, so only the
                                                            // request callbacks can clear it once a request is
                                                            // in flight.
                                                            this.progressDialog.setCancelable(false);
                                                            this.progressDialog.setCanceledOnTouchOutside(false);
                                                            this.progressDialog.setMessage("Loading...");
                                                            getActivity().setTitle("Transfer");
                                                            this.options[0] = "My Earning";
                                                            this.options[1] = "Capital Balance";
                                                            // The same two labels go to the spinner both as
                                                            // items and through an adapter using the
                                                            // ms__list_item layout.
                                                            this.binding.operatorSpinner.setItems(this.options);
                                                            this.binding.operatorSpinner.setAdapter(new ArrayAdapter(getActivity(), R.layout.ms__list_item, this.options));
                                                            // The listener is attached before
                                                            // setSelectedIndex(0), so walletType can be set from
                                                            // the initial selection as well as from later ones.
                                                            this.binding.operatorSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
                                                            this.binding.operatorSpinner.setSelectedIndex(0);
                                                            // When offline, no request is sent and no message is
                                                            // shown, so both panels stay hidden.
                                                            if (AppUtils.isNetworkAvailable(getContext())) {
                                                                this.progressDialog.show();
                                                                HashMap<String, String> params = new HashMap<>();
                                                                params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
                                                                params.put("card_id", this.cardId);
                                                                params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
                                                                for (String str : params.keySet()) {
                                                                    String value = params.get(str);
                                                                }
                                                                RetrofitClient.getClient().create(ApiInterface.class).get_check_status_card_balance_transfer_wallet_balance(Home.authParams, params).enqueue(new TransferStatusCallback(this));
                                                            }
                                                            // This listener is attached whether or not the
                                                            // status request was sent.
                                                            this.binding.secondPanel.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 12));
                                                            return rlmain;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any checked view is absent from the layout; the resource name comes from i.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This cast requires the host to be MyCardActivity, so any other host throws
        // ClassCastException. The drawer is locked again on every resume, not only on creation.
        AppUtils.hideKeyboard(getActivity());
        ((MyCardActivity) getActivity()).setDrawerLocked(true);
    }
}

/*
 * Lets the user settle a card credit of a given amount. onCreateView binds the bank-details layout
 * and shows the amount. When the network is up, it also makes two asynchronous requests, one for
 * bank details and one for a balance. submitCardPayment records the payment with payment_status 0,
 * and openPhonePay starts PhonePayActivity for the online part. Both the activity result path and
 * onScanned store a reference, then call updatePaymentStatus, which posts payment_status 1. The
 * public fields are the state these steps share: card, amounts, method, reference and charge.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.MobilePostpaidBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.HashMap;

import org.json.JSONException;

import retrofit2.Call;

public final class CardPaymentFragment extends Fragment implements ScanCallback {

    /**
     * paymentID and both referenceNo fields copy Home.email when the fragment object is created,
     * so a later reassignment of Home.email does not reach them; paymentMethod starts as offline.
     */
    public String cardId = "", creditAmount = "", paymentMethod = "offline", paymentID = Home.email, referenceNo1 = Home.email, referenceNo2 = Home.email, initialAmount = "0";
    public String reference = "", phonePayCharge = "";
    /**
     * submitCardPayment and updatePaymentStatus both send these through String.valueOf, so 250.5
     * goes out as "250.5" and the default as "0.0".
     */
    public double walletBalance = 0.0, onlineAmount = 0.0;
    public ProgressDialog progressDialog;
    public String paymentType = "";
    /**
     * Sent as trans_id by updatePaymentStatus; it is 0 by default.
     */
    public int transId = 0;
    public MobilePostpaidBinding binding;

    /**
     * onCreateView parses creditAmount as a double, so creditAmount must hold a number before the
     * view is created; the empty default would throw NumberFormatException.
     */
    public CardPaymentFragment() {
    }

    /**
     * initialAmount keeps the starting creditAmount alongside it, so the first value is still
     * available if creditAmount changes.
     */
    public CardPaymentFragment(String cardId, String creditAmount) {
        this.cardId = cardId;
        this.creditAmount = creditAmount;
        this.initialAmount = creditAmount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.fragment_cardourbanldetails, container, false);
        // i always holds the ID being looked up. If any findChildView returns null, the chain
        // falls through to the throw at the end, which names the first missing view. The binding
        // is built only when all twelve views are found.
        int i = R.id.checkboxonline;
        CheckBox pvInput = (CheckBox) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.checkboxonline, view);
        if (pvInput != null) {
            i =  R.id.chkwallet;
            CheckBox input = (CheckBox) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.chkwallet, view);
            if (input != null) {
                i = R.id.cv_wallet;
                CardView pageIndicator = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.cv_wallet, view);
                if (pageIndicator != null) {
                    i =  R.id.item_catimg;
                    ImageView bannerLayout = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.item_catimg, view);
                    if (bannerLayout != null) {
                        i =
                                R.id.rl_bottom_shape;
                        RelativeLayout bharatPayLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bottom_shape, view);
                        if (bharatPayLayout != null) {
                            i = R.id.rlnext;
                            RelativeLayout recyclerList = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlnext, view);
                            if (recyclerList != null) {
                                i = R.id.tv_amount;
                                TextView viewPager = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_amount, view);
                                if (viewPager != null) {
                                    i = R.id.txtacno;
                                    TextView yourBillerText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtacno, view);
                                    if (yourBillerText != null) {
                                        i = R.id.txtbankacname;
                                        TextView bottomLayout = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtbankacname, view);
                                        if (bottomLayout != null) {
                                            i = R.id.txtbankname;
                                            TextView unitNameLayout = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtbankname, view);
                                            if (unitNameLayout != null) {
                                                i =
                                                        R.id.txtifsccode;
                                                TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtifsccode, view);
                                                if (textView != null) {
                                                    i =
                                                            R.id.txttotpv;
                                                    TextView itemImage = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txttotpv, view);
                                                    if (itemImage != null) {
                                                        // The root is cast to LinearLayout, so the layout's
                                                        // root must be a LinearLayout or this line throws
                                                        // ClassCastException.
                                                        this.binding = new MobilePostpaidBinding((LinearLayout) view,
                                                                pvInput,
                                                                input, pageIndicator,
                                                                bannerLayout, bharatPayLayout, recyclerList, viewPager,
                                                                yourBillerText, bottomLayout, unitNameLayout, textView,
                                                                itemImage);
                                                        // onCreateView returns this view, and keyboard
                                                        // hiding is attached to it.
                                                        LinearLayout linearLayout = (LinearLayout) this.binding.unitNameLayout;
                                                        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                        this.getActivity().setTitle("Offers");
                                                        ((Home) this.getActivity()).updateDrawerLock(true);
                                                        // The dialog cannot be cancelled by the user, so it
                                                        // stays until code dismisses it; the network
                                                        // requests below and submitCardPayment show it.
                                                        this.progressDialog = new ProgressDialog(this.getActivity());
                                                        this.progressDialog.setCancelable(false);
                                                        this.progressDialog.setCanceledOnTouchOutside(false);
                                                        this.progressDialog.setMessage("Loading...");
                                                        ((Home) this.getActivity()).getSupportActionBar().setElevation(0.0F);
                                                        // This second title replaces Offers. The text views
                                                        // set below are cleared, and one shows the amount
                                                        // with a rupee prefix, so a creditAmount of "500"
                                                        // appears as "₹ 500".
                                                        this.getActivity().setTitle("OUR BANK DETAILS");
                                                        (
                                                                        (TextView) this.binding.viewPager)
                                                                .setText("");
                                                        (
                                                                        (TextView) this.binding.bottomLayout)
                                                                .setText("");
                                                        (
                                                                        (TextView) this.binding.bannerLayout)
                                                                .setText("");
                                                        (
                                                                        (TextView) this.binding.recyclerList)
                                                                .setText("");
                                                        (
                                                                        (TextView) this.binding.yourBillerText)
                                                                .setText("₹ " + this.creditAmount);
                                                        com.razorpay.Checkout checkout = new com.razorpay.Checkout();
                                                        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                                                        checkout.setImage(R.mipmap.ic_launcher);
                                                        ((Home) this.getActivity()).paymentHandler = this;
                                                        // Home now holds this fragment in its paymentHandler
                                                        // field, and keyboard hiding is wired to the root
                                                        // view.
                                                        AppUtils.setupKeyboardHiding(this.getActivity(), linearLayout);
                                                        // Without a network, neither request is sent and the
                                                        // dialog is not shown, so the cleared fields stay as
                                                        // they are.
                                                        if (AppUtils.isNetworkAvailable(this.getContext())) {
                                                            ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(this.progressDialog, ApiInterface.class);
                                                            HashMap<String, String> params = new HashMap<>();
                                                            // login_id and app_token are read from preferences
                                                            // with "" passed as the fallback, and the page
                                                            // number is fixed at 1.
                                                            params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "login_id", ""));
                                                            params.put("pageno", "1");
                                                            params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "app_token", ""));
                                                            for (String key : params.keySet()) {
                                                                String value = params.get(key);
                                                            }

                                                            // Both calls are enqueued asynchronously, so
                                                            // BankDetailsCallback and WalletBalanceCallback2 may
                                                            // run in either order. The second request takes
                                                            // login and token from Home's static fields instead
                                                            // of from preferences.
                                                            apiInterface.get_get_bank_details(Home.authParams, params).enqueue(new BankDetailsCallback(this));
                                                            Call call = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);
                                                            this.progressDialog.show();
                                                            call.enqueue(new WalletBalanceCallback2( this));
                                                        }

                                                        CheckBox onlineCheckBox = (CheckBox) this.binding.pvInput;
                                                        onlineCheckBox.setOnCheckedChangeListener(new com.elvevio.threeds2.sdk.ui.e(this, 2));
                                                        ((CardView) this.binding.pageIndicator).setVisibility(View.GONE);
                                                        ((RelativeLayout) this.binding.bharatPayLayout).setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 11));
                                                        // The check is strictly greater than, so "150000"
                                                        // hides the online checkbox and "100000" keeps it
                                                        // visible.
                                                        if (Double.parseDouble(this.creditAmount) > 100000.0) {
                                                            onlineCheckBox = (CheckBox) this.binding.pvInput;
                                                            onlineCheckBox.setVisibility(View.GONE);

                                                        } else {
                                                            onlineCheckBox = (CheckBox) this.binding.pvInput;

                                                            onlineCheckBox.setVisibility(View.VISIBLE);

                                                        }

                                                        return linearLayout;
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

        // Reached only when a lookup failed; getResourceName turns i into the full resource name,
        // such as the entry for id/txtacno, so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the updateDrawerLock(false) below replaces the true
        // set while the view was built.
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(false);
    }

    @Override
    public void onScanned(String value, boolean status) {
        // When status is true, value is the payment reference; it is stored before
        // updatePaymentStatus reads it.
        if (status) {
            reference = value;
            updatePaymentStatus();
        } else {
            try {
                // On failure, value is expected to be JSON shaped like
                // {"error":{"description":...}}, and the description becomes the alert text.
                org.json.JSONObject jsonRootObject = new org.json.JSONObject(value);
                org.json.JSONObject jsonObject = jsonRootObject.getJSONObject("error");
                String error = jsonObject.getString("description");
                AppUtils.showAlert("Payment Failed", error, getActivity(), null);
            } catch (JSONException e) {
                e.printStackTrace();
                // If value is not JSON or lacks those keys, the raw value is shown instead.
                AppUtils.showAlert("Payment Failed", value, getActivity(), null);
            }


        }
    }

    /**
     * Records the payment with payment_status 0, credit set to creditAmount and debit 0, plus the
     * chosen method and the wallet and online split; AddCardCallback handles the reply.
     */
    public final void submitCardPayment() {
        try {
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "login_id", ""));
            params.put("card_id", this.cardId);
            params.put("credit", this.creditAmount);
            params.put("debit", "0");
            params.put("payment_method", this.paymentMethod);
            params.put("walletbalance", String.valueOf(this.walletBalance));
            params.put("onlineamount", String.valueOf(this.onlineAmount));
            params.put("payment_status", "0");
            params.put("transaction_type", "0");
            params.put("transaction_slip", "");
            params.put("remarks", "");
            params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "app_token", ""));
            for (String key : params.keySet()) {
                String value = params.get(key);
            }

            // The dialog is shown only just before sending, so an exception while building the
            // params goes straight to the alert with no dialog up.
            this.progressDialog.show();
            apiInterface.get_add_card_payment(Home.authParams, params).enqueue(new AddCardCallback( this));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ", this.getActivity(), null);
        }

    }

    public final void openPhonePay() {
        try {
            // The amount travels as a string extra, so an onlineAmount of 99.5 is sent as "99.5";
            // the result comes back to the listener registered with intentLauncher.
            Intent intent = new Intent(this.getActivity(), PhonePayActivity.class);
            intent.putExtra("amount", String.valueOf(this.onlineAmount));
            this.intentLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while starting the activity ends in this alert, and nothing is
            // launched.
            AppUtils.showAlert(this.getString(R.string.app_name), "Please Try Again, After Some Time ...", this.getActivity(), null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1234 is handled here; every other code goes only to the superclass.
        if (requestCode == 1234) {
            try {
                String status = data.getStringExtra("transactionphonepayid");
                String merchantTransactionId = data.getStringExtra("merchantTransactionId");
                phonePayCharge = data.getStringExtra("phonePayCharge");
                // The merchant transaction ID becomes the reference, and phonePayCharge is taken
                // from the result, before updatePaymentStatus sends both.
                reference = merchantTransactionId;
                updatePaymentStatus();
            } catch (Exception e) {
                // A null data intent makes getStringExtra throw and lands here, so no status
                // update is sent.
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * The launcher is a field initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. Results of launches made through it, such as
     * openPhonePay's, go to the listener given here.
     */
    public final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new com.airbnb.lottie.network.SharedResultListener(this, 27));

    /**
     * Callers set reference first, and on the PhonePay path phonePayCharge too. The method then
     * posts payment_status 1 with transId, payment_type, the method and the amount split, and
     * CallbackDispatcher with code 3 handles the reply.
     */
    public final void updatePaymentStatus() {
        ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(this.progressDialog, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "login_id", ""));
        params.put("card_id", this.cardId);
        params.put("trans_id", String.valueOf(this.transId));
        params.put("payment_status", "1");
        params.put("reference", this.reference);
        params.put("payment_type", this.paymentType);
        params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "app_token", ""));
        // phonePayCharge stays "" unless an activity result has set it.
        params.put("phonePayCharge", this.phonePayCharge);
        params.put("paymentmethod", this.paymentMethod);
        params.put("walletbalance", String.valueOf(this.walletBalance));
        params.put("onlineamount", String.valueOf(this.onlineAmount));
        for (String key : params.keySet()) {
            String value = params.get(key);
        }

        apiInterface.get_update_card_payment_status(Home.authParams, params).enqueue(new CallbackDispatcher(this, 3));
    }


}

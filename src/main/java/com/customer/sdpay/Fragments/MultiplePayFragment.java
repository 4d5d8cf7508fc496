/*
 * Screen for paying several bank payees at once. onCreateView binds the views, fills the NEFT/RTGS
 * spinner and attaches a BankAccountsAdapter over the payee list. It wires the spinner, adapter,
 * Next button and search box to listener classes, and starts two independent network requests: the
 * PV balance, handled by BalanceResponseCallback, and the transfer limits, handled by
 * TransferLimitCallback. Those listeners and callbacks work on the public fields, such as payees,
 * filteredPayees, minAmount, maxAmount and totalAmount.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.BankAccountsAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppSignatureHelper;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public final class MultiplePayFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public BankAccountsAdapter adapter;
    public Button nextButton;
    /**
     * Payee list given to the constructor; the adapter is built over this same list object.
     */
    public List payees;
    public TextView totalAmountText;
    public TextView totalPvText;
    public MaterialSpinner transferTypeSpinner;
    public RecyclerView recyclerView;
    public TextView noRecordsText;
    /**
     * Starts empty and is set to the same list as payees in onCreateView, so the two names then
     * refer to one list.
     */
    public List filteredPayees;

    public EditText searchEdit;
    public String searchQuery = "";
    public ProgressDialog progressDialog;
    /**
     * minAmount and maxAmount start at these defaults, 0 and 1,000,000.
     */
    private static final double DEFAULT_MIN_AMOUNT=0;
    static final double DEFAULT_MAX_AMOUNT=1000000;
    public boolean loading = false;
    public double minAmount=DEFAULT_MIN_AMOUNT;
    public double maxAmount=DEFAULT_MAX_AMOUNT;
    public double totalAmount=0.0;
    /**
     * PV balance last returned by BalanceResponseCallback.
     */
    public double pvBalance;

    /**
     * The ArrayList first assigned to payees is replaced at once by the argument, so the caller's
     * list itself is kept.
     */
    public MultiplePayFragment(List payees) {
        new SMSBroadcastReciever();
        this.payees = new ArrayList<>();
        this.filteredPayees = new ArrayList<>();
        this.payees = payees;
    }

    /**
     * No-argument form with an empty list; the framework uses a public no-argument constructor
     * when it recreates a fragment.
     */
    public MultiplePayFragment() {
        this(new ArrayList<>());
    }

    /**
     * Filled in onCreateView, before the spinner and its ArrayAdapter read it.
     */
    public final String[] transferTypes = new String[2];

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View getView = inflater.inflate(R.layout.fragment_bankpaymultiple, container, false);
        recyclerView = (RecyclerView) getView.findViewById(R.id.rcvlist);

        noRecordsText = (TextView) getView.findViewById(R.id.tv_norecord);
        TextView addView = (TextView) getView.findViewById(R.id.btnadd);
        TextView addMultipleView = (TextView) getView.findViewById(R.id.btnaddmultiple);

        totalPvText = (TextView) getView.findViewById(R.id.txttotpv);
        nextButton = (Button) getView.findViewById(R.id.btnnext);
        totalAmountText = (TextView) getView.findViewById(R.id.tv_total_amount);
        searchEdit = (EditText) getView.findViewById(R.id.edtsearch);

        transferTypes[0] = "NEFT";
        transferTypes[1] = "RTGS";
        FragmentActivity activity = getActivity();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        noRecordsText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        Context ctx=getContext();
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(ctx);
        // Strips the brackets from the list's text form, for example "[abc]" becomes "abc", and
        // two signatures give "a, b".
        String hashValue = appSignatureHelper.getAppSignatures().toString().replace("[", "").replace("]", "");
        // From here on, filtering through filteredPayees works on the very list the adapter shows.
        filteredPayees=payees;
        String loginId= com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "login_id", "");
        String phone=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "mobile", "");
        String email=com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "email", "");

        SmsRetriever.getClient(getActivity());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home)getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Multiple Pay");


        transferTypeSpinner = (MaterialSpinner) getView.findViewById(R.id.edttransfertype);
        // Items are set directly and also through an ArrayAdapter over the same two strings.
        transferTypeSpinner.setItems(transferTypes);
        FragmentActivity activity1 = getActivity();
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity1, R.layout.ms__list_item, transferTypes);
        transferTypeSpinner.setAdapter(arrayAdapter);
        transferTypeSpinner.setOnItemSelectedListener(new com.airbnb.lottie.network.SharedResultListener(this, 25));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // maxAmount is passed by value when the adapter is made, so it holds whatever maxAmount is
        // at this point.
        BankAccountsAdapter bankAccountsAdapter = new BankAccountsAdapter(getContext(), payees,false, maxAmount);
        adapter = bankAccountsAdapter;
        recyclerView.setAdapter(bankAccountsAdapter);
        // The adapter's change listener is set after the adapter exists; code 23 selects its
        // behaviour in ResultListenerDispatcher.
        adapter.changeListener = new com.customer.sdpay.Utils.ResultListenerDispatcher(this, 23);
        nextButton.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 9));
        AppUtils.setupKeyboardHiding(getActivity(), getView);


        // Runs asynchronously. The reply arrives in BalanceResponseCallback, which works on this
        // fragment's fields.
        RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken).enqueue(new BalanceResponseCallback(this));

        searchEdit.addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 3));

        // A separate request from the PV request above; the two replies may arrive in either
        // order.
        loadTransferLimits();


        String dod = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "DOCApprove", "");

        return getView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the front.
        AppUtils.hideKeyboard(getActivity());
    }


    /**
     * Requests the transfer limit details; TransferLimitCallback handles the reply with this
     * fragment.
     */
    public void loadTransferLimits() {
        RetrofitClient.getClient().create(ApiInterface.class).gettransferlimitdetails(Home.authParams, Home.loginId, Home.appToken)
                .enqueue(new TransferLimitCallback(this));
    }
}

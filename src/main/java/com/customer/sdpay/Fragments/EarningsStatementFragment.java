/*
 * Shows the user's earnings statement as a list with a filter menu. onCreateView builds the
 * screen, a non-cancelable progress dialog and the list's layout manager, then calls
 * loadTransactions. That method sends the fragment's filter fields, plus the login data held in
 * static fields of Home, to GetEarningsTransaction and hands the reply to TransactionListCallback.
 * The filter menu item opens a bottom sheet. Its date fields and its submit and close buttons get
 * listeners that hold this fragment and the sheet's views.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.TransactionListAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

public class EarningsStatementFragment extends Fragment {
    public RecyclerView recyclerView;
    public TextView noDataText;
    public ProgressDialog progressDialog;
    public int totalCount, pageCount, transactionsPerPage;
    public TransactionListAdapter adapter;
    public ArrayList items = new ArrayList<>();
    /**
     * These values start empty and are sent as they are in every request. filterType defaults to
     * "all"; status has no initial value, so it is sent as null until something sets it.
     */
    public String startDate = "", endDate = "", mobile = "";
    public int page = 1;
    public LinearLayoutManager layoutManager;
    public boolean hasMore = true;
    public BottomSheetDialog filterDialog;
    public String filterType = "all";
    public String status;

    /**
     * Converts "dd-MM-yyyy hh:mm aaa" (the server's English AM/PM) to "h:mm a, d MMM yyyy" in the
     * device locale. Text that fails to parse is returned as it came.
     */
    public static String formatDate(EarningsStatementFragment fragment, String date) {
        DateFormat srcDf = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa", java.util.Locale.ENGLISH);
        Date jdate = null;
        try {
            jdate = srcDf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returning the input unchanged keeps the server's raw text visible instead of leaving
            // an empty field.
            return date;
        }
        DateFormat destDf = new SimpleDateFormat("h:mm a, d MMM yyyy");
        date = destDf.format(jdate);
        return date;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This is called only because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_statement, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_trans_statement, container, false);
        recyclerView = view.findViewById(R.id.rctranslist);
        noDataText = view.findViewById(R.id.txtnodata);
        // Without this call, neither onCreateOptionsMenu nor onOptionsItemSelected is invoked for
        // this fragment.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("My Earnings Statement");
        ((Home) getActivity()).updateDrawerLock(true);
        TextView copyrightText = view.findViewById(R.id.txtcopyright);
        AppUtils.setHtmlText(copyrightText, "<p>Developed by <a href=\"https://www.acmesoft.example/\">ACMESOFT</a>, All Right Reserved @ ACMESOFT</p>", getActivity());
        progressDialog = new ProgressDialog(getActivity());
        // Neither the back key nor a touch outside closes the dialog, so it stays up until code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The first load runs with the default filter values.
        loadTransactions();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap builds a new BottomSheetDialog from the layout, so the sheet itself keeps
        // nothing typed in an earlier sheet.
        if (item.getItemId() == R.id.menu_filter) {
            filterDialog = new BottomSheetDialog(getActivity());
            filterDialog.setContentView(R.layout.dialog_filter);
            EditText sdate = filterDialog.findViewById(R.id.edtstartdate);
            EditText edate = filterDialog.findViewById(R.id.edtenddate);
            EditText mobno = filterDialog.findViewById(R.id.edtmobfilter);
            EditText type = filterDialog.findViewById(R.id.edttransfilter);
            RadioGroup filterType = filterDialog.findViewById(R.id.rgrptype);
            Button submit = filterDialog.findViewById(R.id.btnsubmit);
            Button close = filterDialog.findViewById(R.id.btncancel);

            // Each date field gets its own DatePickerClickListener2 with its EditText and an
            // index: 0 for the start field and 1 for the end field.
            sdate.setOnClickListener(new DatePickerClickListener2(this, sdate, 0));
            edate.setOnClickListener(new DatePickerClickListener2(this, edate, 1));
            filterDialog.show();
            // The submit listener receives the radio group and the mobile and type fields. The
            // start and end date fields are not passed to it.
            submit.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, filterType, mobno, type, 7));
            close.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 4));
        }
        // true is returned for every item, not only the filter, so every selection is reported as
        // handled here.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);

        // page goes back to 1 on every resume.
        page = 1;
    }

    public final void loadTransactions() {
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        // The auth params, login id and app token come from static fields on Home.
        Call call = api.GetEarningsTransaction(Home.authParams, Home.loginId, "10", "1", startDate, endDate, mobile, status, filterType, Home.appToken);
        // The dialog is shown before enqueue. The request runs asynchronously, and its outcome
        // reaches TransactionListCallback.
        progressDialog.show();
        call.enqueue(new TransactionListCallback(this));
    }
}

/*
 * Shows the signed-in user's transaction statement and lets the user filter it. Creating the view
 * sets up the action bar, locks the Home drawer, builds a non-cancelable progress dialog and a
 * linear list layout, then calls loadTransactions. That method shows the dialog and enqueues the
 * list request with the current filter fields, handing the reply to TransactionCallback. The
 * filter menu item opens a bottom sheet whose controls are bound to listeners that receive this
 * fragment. formatTransactionDate reformats server date text for display.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.TransactionListAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.customer.sdpay.Utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

public class TransactionStatementFragment extends Fragment {
    public TransactionListAdapter adapter;
    public boolean canLoadMore = true;
    public String endDate = "";
    public BottomSheetDialog filterDialog;
    public int totalPages, currentPage = 1, pageSize;
    /**
     * These filter values are sent with every list request. They start empty, with type "all", and
     * transactionFilter stays null until something assigns it.
     */
    public String mobileFilter = "", startDate = "", transactionType = "all", transactionFilter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public ProgressDialog progressDialog;

    public ArrayList transactions = new ArrayList();
    public int totalItems;

    /**
     * Converts text in the "dd-MM-yyyy hh:mm aaa" pattern (the server's English AM/PM) to
     * "h:mm a, d MMM yyyy", whose AM/PM markers and month names follow the device.
     */
    public static String formatTransactionDate(TransactionStatementFragment transactionStatementFragment, String transactionDate) {
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa", java.util.Locale.ENGLISH);
        Date date = null;
        try {
            date = df.parse(transactionDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the pattern is returned unchanged, so an unexpected format
            // still displays as received.
            return transactionDate;
        }

        // The output drops leading zeros from the hour and the day, so an input hour of 09 and day
        // of 07 come out as 9 and 7, and the month becomes its short name.
        DateFormat dfnew = new SimpleDateFormat("h:mm a, d MMM yyyy");

        String finalString = dfnew.format(date);

        return finalString;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.menu_statement, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_trans_statement, container, false);

        recyclerView = root.findViewById(R.id.rctranslist);
        noDataText = root.findViewById(R.id.txtnodata);

        // Without setHasOptionsMenu(true), onCreateOptionsMenu is not called and the filter item
        // does not appear. The casts on the following lines require the host activity to be Home.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("My Statement");
        ((Home) getActivity()).updateDrawerLock(true);

        String DevelopedBy = "<p>Developed by <a href=\"https://www.examplesoft.example/\">EXAMPLESOFT</a>, All Right Reserved @ EXAMPLESOFT</p>";
        AppUtils.setHtmlText((TextView) root.findViewById(R.id.txtcopyright), DevelopedBy, getActivity());

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Called after the progress dialog is created, because loadTransactions shows it.
        loadTransactions();

        return root;

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.menu_filter) {

            // A new bottom sheet is built each time the filter item is chosen and stored in
            // filterDialog, replacing any earlier reference.
            filterDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme);
            filterDialog.setContentView(R.layout.dialog_filter);
            EditText edtstartdate = filterDialog.findViewById(R.id.edtstartdate);
            EditText edtenddate = filterDialog.findViewById(R.id.edtenddate);
            EditText edtmobfilter = filterDialog.findViewById(R.id.edtmobfilter);
            EditText edtfilter = filterDialog.findViewById(R.id.edttransfilter);
            RadioGroup rgrptype = filterDialog.findViewById(R.id.rgrptype);
            Button btnsubmit = filterDialog.findViewById(R.id.btnsubmit);
            Button btncancel = filterDialog.findViewById(R.id.btncancel);

            // The start and end date fields get DatePickerClickListener kinds 0 and 1, each given
            // its own field.
            edtstartdate.setOnClickListener(new DatePickerClickListener(this, edtstartdate, 0));

            edtenddate.setOnClickListener(new DatePickerClickListener(this, edtenddate, 1));

            filterDialog.show();

            // Submit and cancel are wired after show(). Both listeners get this fragment with code
            // 12, and submit also gets the type radio group and the mobile and transaction filter
            // fields.
            btnsubmit.setOnClickListener(
                    new androidx.appcompat.app.ResendOrFilterClickListener(this, rgrptype, edtmobfilter, edtfilter, 12));

            btncancel.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 12));
        }

        // Returns true for every item, not only the filter, so each menu selection counts as
        // handled here.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        // Returning to the screen resets currentPage to 1 but does not reload the list by itself.
        currentPage = 1;
    }


    public void loadTransactions() {

        // The request sends the fixed strings "10" and "1" along with the login id, filter fields
        // and app token from Home. The dialog is shown before enqueue so it is up while the call
        // runs.
        Call call = RetrofitClient.getClient().create(ApiInterface.class)
                .GetTransactionList(Home.authParams, Home.loginId, "10", "1", startDate, endDate, mobileFilter, transactionFilter, transactionType, Home.appToken);

        progressDialog.show();
        call.enqueue(new TransactionCallback(this));
    }

}

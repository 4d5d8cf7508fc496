/*
 * Shows a paged list of card-to-wallet transfers for one card. onCreateView binds every required
 * view, sets up the action bar and a non-cancelable progress dialog, and wires the date and filter
 * click handlers. When the network is up it also requests the first page through loadTransactions,
 * whose reply goes to WalletTransferCallback. Picked dates reach fromDate and toDate through
 * onDateSet, but the request reads filterFromDate, filterToDate, requestNumber and pageNumber, so
 * those must hold the wanted values before each load. setupRecyclerView attaches the layout
 * manager, adapter and pagination listener to the list.
 */
package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Activities.OtpVerifyListener;
import com.customer.sdpay.Adapters.CardWalletTransferAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.MobilePostpaidBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class CardTransferListFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Sent as card_id with every page request; the no-argument constructor leaves it empty.
     */
    public String cardId = "";
    /**
     * Sent as request_no with every page request.
     */
    public String requestNumber = "";
    public MyCardActivity activity;
    /**
     * pageNumber is sent as pageno, so each load fetches whichever page it currently names.
     */
    public int startPage = 1, pageNumber = 1,totalCount;
    public MobilePostpaidBinding binding;
    public boolean loading = false;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;
    /**
     * Created as an ArrayList in onCreateView; setupRecyclerView casts it to ArrayList, so another
     * List type here would fail that cast.
     */
    public List items;
    public boolean refreshing = false;
    public CardWalletTransferAdapter adapter;
    /**
     * Storage format for fromDate and toDate, separate from the dd-MM-yyyy text shown in the date
     * views.
     */
    public final String dateFormatPattern = "yyyy-MM-dd";
    /**
     * Chooses what onDateSet fills: true writes fromDate and the bannerLayout text, false writes
     * toDate and the viewPager text.
     */
    public boolean pickingFromDate = true;
    public String fromDate="",toDate="";
    public boolean hasMore = true;
    /**
     * These are the values sent as from and to; onDateSet writes fromDate and toDate, not these.
     */
    public String filterFromDate = "",filterToDate="";

    public CardTransferListFragment() {
    }

    /**
     * When the system recreates a fragment it uses the empty constructor, which leaves cardId
     * empty.
     */
    public CardTransferListFragment(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Builds the list UI from the fragment's fields, so binding and items must already be set. The
     * same layout manager instance goes to both the RecyclerView and the pagination listener.
     */
    public static void setupRecyclerView(CardTransferListFragment fragment) {
        fragment.layoutManager = new LinearLayoutManager(fragment.getContext());
        ((RecyclerView) fragment.binding.contactsList).setLayoutManager(fragment.layoutManager);
        fragment.adapter = new CardWalletTransferAdapter(fragment.getContext(), (ArrayList) fragment.items);
        ((RecyclerView) fragment.binding.contactsList).setAdapter(fragment.adapter);
        ((RecyclerView) fragment.binding.contactsList).addOnScrollListener(new PaginationScrollListener(fragment, fragment.layoutManager, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_card_transfer_list, viewGroup, false);

        // Every bound view must exist; the id of the first missing one is reported
        int missingId = R.id.edt_search;
        // For example, if img_close is absent, the chain stops with missingId already set to
        // R.id.img_close and control falls through to the throw.
        EditText searchInput = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edt_search, view);
        if (searchInput != null) {
            missingId = R.id.fabadd;
            FloatingActionButton addButton = (FloatingActionButton) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.fabadd, view);
            if (addButton != null) {
                missingId = R.id.img_close;
                ImageView closeIcon = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.img_close, view);
                if (closeIcon != null) {
                    missingId = R.id.img_search;
                    ImageView searchIcon = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.img_search, view);
                    if (searchIcon != null) {
                        missingId = R.id.linear_;
                        LinearLayout linearLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.linear_, view);
                        if (linearLayout != null) {
                            missingId = R.id.lladd;
                            LinearLayout addLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.lladd, view);
                            if (addLayout != null) {
                                missingId = R.id.rcvlist;
                                RecyclerView recyclerView = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, view);
                                if (recyclerView != null) {
                                    missingId = R.id.relative_search;
                                    RelativeLayout searchLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.relative_search, view);
                                    if (searchLayout != null) {
                                        missingId = R.id.tvfilter;
                                        TextView filterText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvfilter, view);
                                        if (filterText != null) {
                                            missingId = R.id.tvformdate;
                                            TextView fromDateText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvformdate, view);
                                            if (fromDateText != null) {
                                                missingId = R.id.tvnorecord;
                                                TextView noRecordText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvnorecord, view);
                                                if (noRecordText != null) {
                                                    missingId = R.id.tvtodate;
                                                    TextView toDateText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtodate, view);
                                                    if (toDateText != null) {
                                                        // Later code reaches these views through the
                                                        // binding's fields. onDateSet writes the from date
                                                        // into bannerLayout and the to date into viewPager.
                                                        binding = new MobilePostpaidBinding((RelativeLayout) view, searchInput,
                                                                addButton, closeIcon, searchIcon, linearLayout, addLayout,
                                                                recyclerView, searchLayout, filterText, fromDateText,
                                                                noRecordText, toDateText);

                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                        // Needed for the framework to call
                                                        // onCreateOptionsMenu and onOptionsItemSelected on
                                                        // this fragment.
                                                        setHasOptionsMenu(true);
                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                                                        // Assumes the host is MyCardActivity; any other host
                                                        // throws ClassCastException here, and onResume later
                                                        // uses this field for the toolbar.
                                                        activity = (MyCardActivity) getActivity();
                                                        progressDialog = new ProgressDialog(getActivity());
                                                        // Back presses and outside touches cannot close this
                                                        // dialog; it stays until code dismisses it.
                                                        progressDialog.setCancelable(false);
                                                        progressDialog.setCanceledOnTouchOutside(false);
                                                        progressDialog.setMessage("Loading...");
                                                        getActivity().setTitle("Card to Wallet Transfer Report");
                                                        // Must exist before setupRecyclerView runs, since
                                                        // that method hands this list to the adapter.
                                                        items = new ArrayList();
                                                        ((TextView) binding.bottomLayout).setVisibility(View.GONE);
                                                        ((TextView) binding.bannerLayout).setOnClickListener(new FilterClickListener(this, 0));
                                                        ((TextView) binding.viewPager).setOnClickListener(new FilterClickListener(this, 1));

                                                        // Without a connection no request is sent and the
                                                        // list stays empty, but the handlers below are still
                                                        // wired.
                                                        if (AppUtils.isNetworkAvailable(getActivity()))
                                                            loadTransactions();
                                                        ((TextView) binding.yourBillerText).setOnClickListener(new FilterClickListener(this, 2));
                                                        ((LinearLayout) binding.recyclerList).setOnClickListener(new FilterClickListener(this, 3));
                                                        return view;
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
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Adds the card_transaction menu, whose menu_edit item opens the filter sheet in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.card_transaction, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_edit builds the filter sheet, yet the method returns true for every item,
        // marking all of them as handled.
        if (item.getItemId() == R.id.menu_edit) {
            final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
            // Views are looked up after setContentView, because the dialog's findViewById only
            // sees the layout set there.
            dialog.setContentView(R.layout.dialog_transaction_filter);
            final EditText startDateInput = dialog.findViewById(R.id.edtstartdate);
            final EditText endDateInput = dialog.findViewById(R.id.edtenddate);
            final EditText transFilterInput = dialog.findViewById(R.id.edttransfilter);
            Button button = dialog.findViewById(R.id.btnsubmit);
            Button button2 = dialog.findViewById(R.id.btncancel);
            // The start and end fields share DatePickerClickListener3 and are told apart by the
            // values 0 and 1.
            startDateInput.setOnClickListener(new DatePickerClickListener3(this, startDateInput, 0));
            endDateInput.setOnClickListener(new DatePickerClickListener3(this, endDateInput, 1));
            dialog.show();
            // Submit hands the transfer filter field and the dialog to OtpVerifyListener with mode
            // 2; cancel hands the dialog to DialogButtonClickListener with mode 10.
            button.setOnClickListener(new OtpVerifyListener(this, transFilterInput, dialog, 2));
            button2.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(10, this, dialog));
        }
        return true;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The calendar starts at the current moment, so only year, month and day are replaced and
        // the time of day stays.
        Calendar calendar = Calendar.getInstance();
        Locale locale = Locale.US;
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so i2 goes in unchanged: month index 2 with day 5 stores a
        // value ending in -03-05 and shows one starting 05-03-.
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        if (pickingFromDate) {
            // The stored value uses dateFormatPattern, while the view gets the dd-MM-yyyy form.
            fromDate = new SimpleDateFormat(dateFormatPattern, locale).format(calendar.getTime());
            ((TextView) binding.bannerLayout).setText(displayFormat.format(calendar.getTime()));
        } else {
            toDate = new SimpleDateFormat(dateFormatPattern, locale).format(calendar.getTime());
            ((TextView) binding.viewPager).setText(displayFormat.format(calendar.getTime()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen: it hides the keyboard and locks the drawer, and the
        // cast requires a MyCardActivity host.
        AppUtils.hideKeyboard(getActivity());
        ((MyCardActivity) getActivity()).setDrawerLocked(true);
        // Relies on the activity field set in onCreateView, which runs before onResume for a
        // fragment that has a view.
        activity.toolbar.setBackgroundColor(Color.parseColor("#000000"));
    }

    public final void loadTransactions() {

        // perpage is fixed at 10 and pageno follows pageNumber, which starts at 1, so moving to
        // another page means changing pageNumber before this call.
        HashMap<String, String> params = new HashMap<>();
        // login_id and app_token come from stored preferences and fall back to empty strings when
        // unset.
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
        params.put("perpage", "10");
        params.put("pageno", String.valueOf(pageNumber));
        params.put("card_id", cardId);
        // Empty filter dates and an empty request number are still sent, as empty values.
        params.put("from",filterFromDate);
        params.put("to",filterToDate);
        params.put("request_no",requestNumber);
        params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));

        for(String key : params.keySet()){
            String value = params.get(key);
        }

        // The call is asynchronous, with Home.authParams as the first argument.
        // WalletTransferCallback receives the reply, and this method does not show the progress
        // dialog itself.
        RetrofitClient.getClient().create(ApiInterface.class).getallcard_to_wallet_balance_list(Home.authParams,params).enqueue(new WalletTransferCallback(this));
    }
}

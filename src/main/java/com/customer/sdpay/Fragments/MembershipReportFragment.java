/*
 * Shows one card's membership transactions, fetched ten per page, optionally narrowed to a from/to
 * date range. onCreateView looks up each required view and bundles them into a binding, fails fast
 * when any is missing, and then starts the first fetch if a network is available. onDateSet stores
 * the picked date into fromDate or toDate, chosen by the fromDateSelected flag, which callers set
 * before opening the picker. fetchTransactions sends cardId, pageNo and both dates to the server
 * and hands the reply to CardBankReportCallback. The static setupRecyclerView attaches a fresh
 * layout manager, an adapter over items, and a pagination scroll listener to the list.
 */
package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.customer.sdpay.Adapters.CardTransactionAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public final class MembershipReportFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    public com.android.volley.k binding;
    public String cardId = "";
    public CardTransactionAdapter adapter;
    public ArrayList items;
    public LinearLayoutManager layoutManager;
    /**
     * Sent as pageno: 1 after the String constructor, but 0 after the no-argument constructor,
     * since int fields default to zero.
     */
    public int pageNo;
    public ProgressDialog progressDialog;
    public int totalPages;
    public int currentPage = 1;
    public boolean loading = false;
    public boolean hasMore = false;
    /**
     * The server format. The labels use dd-MM-yyyy, so each picked date is formatted twice.
     */
    public final String datePattern = "yyyy-MM-dd";
    /**
     * Starts true, so a picked date fills fromDate unless a caller sets this to false first.
     */
    public boolean fromDateSelected = true;
    public boolean filterEnabled = true;
    /**
     * Both dates stay empty until picked, and fetchTransactions sends them empty.
     */
    public String fromDate = "";
    public String toDate = "";

    /**
     * Leaves cardId empty and pageNo at 0, which fetchTransactions sends as they are.
     */
    public MembershipReportFragment() {
    }

    public MembershipReportFragment(String str) {
        int i2 = 1;
        this.pageNo = i2;
        this.cardId = str;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_card_bank_report, viewGroup, false);
        // i2 always holds the id of the view being looked up, so the exception at the end names
        // exactly the first one missing.
        int i2 = R.id.edt_search;
        // Each lookup returns null when the view is absent; the nested checks stop at the first
        // null.
        EditText editText = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edt_search, inflate);
        if (editText != null) {
            i2 = R.id.img_close;
            ImageView imageView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.img_close, inflate);
            if (imageView != null) {
                i2 = R.id.img_search;
                ImageView imageView2 = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.img_search, inflate);
                if (imageView2 != null) {
                    i2 = R.id.linear_;
                    LinearLayout linearLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.linear_, inflate);
                    if (linearLayout != null) {
                        i2 = R.id.rcvlist;
                        RecyclerView recyclerView = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, inflate);
                        if (recyclerView != null) {
                            i2 = R.id.relative_search;
                            RelativeLayout relativeLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.relative_search, inflate);
                            if (relativeLayout != null) {
                                i2 = R.id.tvfilter;
                                TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvfilter, inflate);
                                if (textView != null) {
                                    i2 = R.id.tvformdate;
                                    TextView textView2 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvformdate, inflate);
                                    if (textView2 != null) {
                                        i2 = R.id.tvnorecord;
                                        TextView textView3 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvnorecord, inflate);
                                        if (textView3 != null) {
                                            i2 = R.id.tvtodate;
                                            TextView textView4 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtodate, inflate);
                                            if (textView4 != null) {
                                                this.binding = new com.android.volley.k((RelativeLayout) inflate, editText, imageView, imageView2, linearLayout, recyclerView, relativeLayout, textView, textView2, textView3, textView4, 2);
                                                RelativeLayout mBinding = this.binding.b();
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                setHasOptionsMenu(true);
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                                                this.progressDialog = new ProgressDialog(getActivity());
                                                this.progressDialog.setCancelable(false);
                                                this.progressDialog.setCanceledOnTouchOutside(false);
                                                this.progressDialog.setMessage("Loading...");
                                                getActivity().setTitle("Membership Report");
                                                // A fresh list on every view creation, so earlier
                                                // results are dropped when the view is rebuilt.
                                                this.items = new ArrayList<>();
                                                ((TextView) this.binding.k).setVisibility(View.GONE);
                                                ((TextView) this.binding.j).setOnClickListener(new DateFilterClickListener(this, 0));
                                                ((TextView) this.binding.l).setOnClickListener(new DateFilterClickListener(this, 1));
                                                // Without a network no request is sent and nothing
                                                // is shown to say so.
                                                if (AppUtils.isNetworkAvailable(getActivity())) {
                                                    fetchTransactions();
                                                }
                                                ((TextView) this.binding.i).setOnClickListener(new DateFilterClickListener(this, 2));
                                                return mBinding;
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
        // Reached only when a lookup returned null; the message names the missing view, for
        // example rcvlist.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i2, int i3, int i4) {
        // The calendar starts at the current time, and only year, month and day are replaced. The
        // month argument is zero-based, like Calendar.MONTH, so it passes through unchanged.
        Calendar instance = Calendar.getInstance();
        Locale locale = Locale.US;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
        instance.set(1, i2);
        instance.set(2, i3);
        instance.set(5, i4);
        // Only the stored date and its label change here; no new fetch starts.
        if (this.fromDateSelected) {
            this.fromDate = new SimpleDateFormat(this.datePattern, locale).format(instance.getTime());
            ((TextView) this.binding.j).setText(simpleDateFormat.format(instance.getTime()));
            return;
        }
        this.toDate = new SimpleDateFormat(this.datePattern, locale).format(instance.getTime());
        ((TextView) this.binding.l).setText(simpleDateFormat.format(instance.getTime()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast on the next line requires the host to be a MyCardActivity, which is stricter
        // than onCreateView's AppCompatActivity.
        AppUtils.hideKeyboard(getActivity());
        ((MyCardActivity) getActivity()).setDrawerLocked(true);
    }

    public final void fetchTransactions() {
        HashMap<String, String> hashMap = new HashMap<>();
        // login_id and app_token come from preferences, while authParams comes from Home's static
        // state, which must already be set.
        hashMap.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
        // The page size is fixed at 10, so pageNo selects which block of ten is returned.
        hashMap.put("perpage", "10");
        hashMap.put("pageno", String.valueOf(this.pageNo));
        hashMap.put("card_id", this.cardId);
        hashMap.put("from", this.fromDate);
        hashMap.put("to", this.toDate);
        // The keyword is always sent empty; the search field is not read here.
        hashMap.put("keyword", "");
        hashMap.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        for (String key : hashMap.keySet()) {
            String str = hashMap.get(key);
        }
        // Asynchronous, and unlike the OTP flows no progress dialog is shown;
        // CardBankReportCallback handles the reply.
        RetrofitClient.getClient().create(ApiInterface.class).getallcardtransaction(Home.authParams, hashMap).enqueue(new CardBankReportCallback(this));
    }

    /**
     * Each call builds a new layout manager and adapter and adds one more scroll listener, because
     * addOnScrollListener accumulates listeners rather than replacing them.
     */
    public static void setupRecyclerView(MembershipReportFragment membershipReportFragment) {
        membershipReportFragment.layoutManager = new LinearLayoutManager(membershipReportFragment.getContext());
        ((RecyclerView) membershipReportFragment.binding.g).setLayoutManager(membershipReportFragment.layoutManager);
        // The adapter receives the fragment's items list itself, so changes to items are visible
        // to it.
        membershipReportFragment.adapter = new CardTransactionAdapter(membershipReportFragment.getContext(), membershipReportFragment.items);
        ((RecyclerView) membershipReportFragment.binding.g).setAdapter(membershipReportFragment.adapter);
        ((RecyclerView) membershipReportFragment.binding.g).addOnScrollListener(new PaginationScrollListener(membershipReportFragment, membershipReportFragment.layoutManager, 0));
    }
}

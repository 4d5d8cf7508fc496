/*
 * Shows a card's transaction report, grouped by day or by month, and requests its rows from the
 * server. onCreateView binds the layout, sets up the action bar, a non-cancelable progress dialog
 * and the title, then starts an empty items list and calls fetchCardTransactions when the network
 * is up. fetchCardTransactions posts the stored login id and app token with cardId, pageNo and a
 * page size of 25, and hands the reply to CardReportCallback. setupRecyclerView links the list to
 * items and a PaginationScrollListener; it reads binding and items, so it can only run after
 * onCreateView has set both. onResume needs the host to be a MyCardActivity.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Adapters.CardMonthReportAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.CardMonthWiseReportBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class CardMonthWiseReportFragment extends Fragment {
    public CardMonthReportAdapter adapter;
    /**
     * Sent as card_id with every page request. It stays null when the no-argument constructor is
     * used.
     */
    public String cardId;
    public int pageCount;
    public ProgressDialog progressDialog;
    /**
     * A value equal to "1" (case-insensitive) selects the day view, and any other non-empty value
     * selects the month view. Null or empty only sets the month title.
     */
    public String reportType;
    public LinearLayoutManager layoutManager;
    public boolean hasMore;
    public boolean isRefreshing;
    public final int firstPage = 1;

    /**
     * The current page, sent as pageno. It starts at 1, so the first request asks for page 1.
     */
    public int pageNo = 1;

    /**
     * Raw list of report rows. onCreateView replaces it with a new empty list each time the view
     * is created, and setupRecyclerView gives the adapter whatever list is held here at the time
     * of the call.
     */
    public ArrayList items;
    public CardMonthWiseReportBinding binding;

    public CardMonthWiseReportFragment() {
    }

    /**
     * The empty-string defaults are overwritten at once by the arguments, so a null argument
     * leaves the field null. A null or empty reportType later falls back to the month title.
     */
    public CardMonthWiseReportFragment(String cardId, String reportType) {
        this.cardId = "";
        this.hasMore = false;
        this.isRefreshing = false;
        this.reportType = "";
        this.cardId = cardId;
        this.reportType = reportType;
    }

    /**
     * Static helper that works on the given fragment. binding must already exist, or the first
     * recyclerView access throws NullPointerException.
     */
    public static void setupRecyclerView(CardMonthWiseReportFragment fragment) {
        fragment.getContext();
        fragment.layoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager);
        fragment.adapter = new CardMonthReportAdapter(fragment.getContext(), fragment.items);
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        // The listener gets this fragment and the same layout manager the RecyclerView uses, so
        // its position checks match what is on screen.
        fragment.binding.recyclerView.addOnScrollListener(new PaginationScrollListener(fragment, fragment.layoutManager, 1));
    }

    /**
     * Each required child is looked up in turn, and all ten must be found before the binding is
     * built. The view is inflated without attaching it to container, and the returned root is what
     * the fragment shows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_card_month_wise_report, container, false);
        // missingId always holds the id of the view being looked up, so when a lookup returns null
        // the nested ifs fall through with the first missing id. For example, if tvInvest is
        // absent, missingId is R.id.tvInvest and the exception names that resource.
        int missingId = R.id.rcvlist;
        RecyclerView recyclerView = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, view);
        if (recyclerView != null) {
            missingId = R.id.rl_bottom_shape;
            RelativeLayout bottomShapeLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bottom_shape, view);
            if (bottomShapeLayout != null) {
                missingId = R.id.tvInvest;
                TextView investText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvInvest, view);
                if (investText != null) {
                    missingId = R.id.tvProfit;
                    TextView profitText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvProfit, view);
                    if (profitText != null) {
                        missingId = R.id.tvTotal;
                        TextView totalText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvTotal, view);
                        if (totalText != null) {
                            missingId = R.id.tvamount;
                            TextView amountText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvamount, view);
                            if (amountText != null) {
                                missingId = R.id.tvdate;
                                TextView dateText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvdate, view);
                                if (dateText != null) {
                                    missingId = R.id.tvid;
                                    TextView idText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvid, view);
                                    if (idText != null) {
                                        missingId = R.id.tvmonth;
                                        TextView monthText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvmonth, view);
                                        if (monthText != null) {
                                            missingId = R.id.tvnorecord;
                                            TextView noRecordText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvnorecord, view);
                                            if (noRecordText != null) {
                                                missingId = R.id.tvtransactiontype;
                                                TextView transactionTypeText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtransactiontype, view);
                                                if (transactionTypeText != null) {
                                                    // The inflated root is cast to RelativeLayout, so
                                                    // the layout's top element must be one.
                                                    binding = new CardMonthWiseReportBinding((RelativeLayout) view,
                                                            recyclerView, bottomShapeLayout, investText, profitText, totalText,
                                                            amountText, dateText, idText, monthText, noRecordText,
                                                            transactionTypeText);
                                                    RelativeLayout rootView = binding.rootView;

                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                    // The action bar calls cast the host to
                                                    // AppCompatActivity; a host of another type throws
                                                    // ClassCastException.
                                                    setHasOptionsMenu(true);
                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                                                    // The dialog is configured here but not shown by
                                                    // onCreateView. Back presses and outside touches are
                                                    // disabled, so only code can close it.
                                                    this.progressDialog = new ProgressDialog(getActivity());
                                                    this.progressDialog.setCancelable(false);
                                                    this.progressDialog.setCanceledOnTouchOutside(false);
                                                    this.progressDialog.setMessage("Loading...");


                                                    if (!TextUtils.isEmpty(this.reportType)) {
                                                        // For example, "1" gives the "Day" column heading,
                                                        // and "2" gives the "Month" heading.
                                                        if (this.reportType.equalsIgnoreCase("1")) {
                                                            getActivity().setTitle("Day wise data");
                                                            binding.transactionTypeText.setText("Day");
                                                        } else {
                                                            getActivity().setTitle("Month wise data");
                                                            binding.transactionTypeText.setText("Month");
                                                        }
                                                    } else {
                                                        // With no report type the column heading keeps its
                                                        // layout text; only the title is set.
                                                        getActivity().setTitle("Month wise data");
                                                    }

                                                    // A fresh list is created before the first fetch,
                                                    // and the no-record text is hidden until a reply
                                                    // decides what to show.
                                                    this.items = new ArrayList();
                                                    binding.noRecordText.setVisibility(View.GONE);
                                                    // Without a connection no request is sent and
                                                    // nothing is shown to the user; the no-record text
                                                    // stays hidden.
                                                    if (AppUtils.isNetworkAvailable(getActivity())) {
                                                        fetchCardTransactions();
                                                    }

                                                    return rootView;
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
        // Reached only when a lookup failed. getResourceName turns the id into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Hides the keyboard on every resume, then locks the host's drawer. The host must be a
        // MyCardActivity, or the cast throws ClassCastException.
        AppUtils.hideKeyboard(getActivity());
        ((MyCardActivity) getActivity()).setDrawerLocked(true);
    }

    /**
     * Builds the form fields for one page of 25 rows. login_id and app_token are read from
     * AppPrefs and default to empty strings when unset.
     */
    public void fetchCardTransactions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
        params.put("perpage", "25");
        params.put("pageno", String.valueOf(this.pageNo));
        params.put("card_id", this.cardId);
        params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        for (String key : params.keySet()) {
            String value = params.get(key);
        }
        // enqueue returns at once, and CardReportCallback receives the reply when the call
        // completes. The shared static Home.authParams is passed as the first argument.
        RetrofitClient.getClient().create(ApiInterface.class).getallplanadditiontransaction(Home.authParams, params).enqueue(new CardReportCallback(this));
    }
}

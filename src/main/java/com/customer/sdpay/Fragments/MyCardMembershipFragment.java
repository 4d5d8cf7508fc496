/*
 * Shows a member's card and membership summary. onCreateView looks up every required view, builds
 * the binding, sets up the action bar and progress dialog, and wires navigation listeners. When
 * the network is available, it then starts the user-and-card-details request and calls
 * loadTransactions. loadTransactions first runs updateBalances over datumDetails, which totals the
 * balances, picks the plan label, broadcasts the selected card's plan and approval state, and sets
 * button visibility through updateButtonVisibility. It then requests the card's last five
 * transactions. cardId picks which entry in datumDetails counts as the current card, and the
 * binding must be built before any of these methods run.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Adapters.CardAdapter;
import com.customer.sdpay.Adapters.CardTransactionAdapter;
import com.customer.sdpay.Model.UserDetailsModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.FragmentMycardhomeBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.payu.upisdk.util.ViewAndCheckHelpers;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyCardMembershipFragment extends Fragment {

    /**
     * Built only at the end of onCreateView, once every required view is found; it stays null
     * before that, and every other method here dereferences it.
     */
    public FragmentMycardhomeBinding binding;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreateView as non-cancelable, so the user can neither back out of it nor tap
     * outside it while it is shown.
     */
    public ProgressDialog progressDialog;
    /**
     * Sent as card_id in the transactions request and compared case-insensitively with each
     * entry's card id in updateBalances. It stays "" when the no-arg constructor is used, so then
     * only an entry whose card id is also empty counts as selected.
     */
    public String cardId = "";
    /**
     * Holds the plan deduct type of the last entry in datumDetails that has a non-empty one.
     */
    public String deductType = "";
    /**
     * Starts empty. updateBalances walks it by index, and updateButtonVisibility reads the entry
     * at the index it is given.
     */
    public ArrayList<com.customer.sdpay.Model.UserDetailsModel.Datum> datumDetails = new ArrayList<>();
    public CardAdapter adapter;
    /**
     * Raw list handed to CardTransactionAdapter by setupRecyclerView; it is null until assigned.
     */
    public ArrayList datumList;
    /**
     * The host activity captured in onCreateView. The casts there mean the fragment only works
     * inside a MyCardActivity.
     */
    public MyCardActivity cardActivity;

    public MyCardMembershipFragment() {
    }

    /**
     * The card id given here selects which membership drives the broadcast and button visibility
     * in updateBalances.
     */
    public MyCardMembershipFragment(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Static so it can be called with any instance. Nested scrolling is turned off because the
     * list sits inside the ScrollView root, which then does the scrolling for the list's rows.
     */
    public static void setupRecyclerView(MyCardMembershipFragment f) {
        f.binding.transactionList.setLayoutManager(new LinearLayoutManager(f.getContext()));
        CardTransactionAdapter adapter = new CardTransactionAdapter(f.getContext(), f.datumList);
        f.binding.transactionList.setAdapter(adapter);
        f.binding.transactionList.setNestedScrollingEnabled(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View root = inflater.inflate(R.layout.fragment_mycardhome, container, false);

        // id is reassigned before every lookup, so when a lookup returns null the exception at the
        // end names that exact view. For example, a layout without swap fails with the resource
        // name of swap.
        int id = R.id.iv_close;
        ImageView closeIcon = ((ImageView) ViewAndCheckHelpers.findChildView(id, root));

        if (closeIcon != null) {

            id = R.id.llcardload;
            LinearLayout cardLoadLayout = ((LinearLayout) ViewAndCheckHelpers.findChildView(id, root));

            if (cardLoadLayout != null) {

                id = R.id.llcardmonthwise;
                LinearLayout cardMonthwiseLayout = ((LinearLayout) ViewAndCheckHelpers.findChildView(id, root));

                if (cardMonthwiseLayout != null) {

                    id = R.id.llcardreport;
                    LinearLayout cardReportLayout = ((LinearLayout) ViewAndCheckHelpers.findChildView(id, root));

                    if (cardReportLayout != null) {

                        id = R.id.lltransfer;
                        LinearLayout transferLayout = ((LinearLayout) ViewAndCheckHelpers.findChildView(id, root));

                        if (transferLayout != null) {

                            id = R.id.llviewcard;
                            LinearLayout viewCardLayout = ((LinearLayout) ViewAndCheckHelpers.findChildView(id, root));

                            if (viewCardLayout != null) {

                                id = R.id.rcvlist;
                                RecyclerView transactionList = ((RecyclerView) ViewAndCheckHelpers.findChildView(id, root));

                                if (transactionList != null) {

                                    id = R.id.rcvmembership;
                                    RecyclerView membershipList = ((RecyclerView) ViewAndCheckHelpers.findChildView(id, root));

                                    if (membershipList != null) {

                                        id = R.id.rl_transaction;
                                        RelativeLayout transactionLayout = ((RelativeLayout) ViewAndCheckHelpers.findChildView(id, root));

                                        if (transactionLayout != null) {

                                            id = R.id.swap;
                                            SwipeRefreshLayout swipeRefresh = ((SwipeRefreshLayout) ViewAndCheckHelpers.findChildView(id, root));

                                            if (swipeRefresh != null) {

                                                id = R.id.switch1;
                                                SwitchCompat balanceSwitch = ((SwitchCompat) ViewAndCheckHelpers.findChildView(id, root));

                                                if (balanceSwitch != null) {

                                                    id = R.id.tv_all_membership;
                                                    TextView allMembershipText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                    if (allMembershipText != null) {

                                                        id = R.id.tv_invest_amount;
                                                        TextView investAmountText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                        if (investAmountText != null) {

                                                            id = R.id.tv_membersip_id;
                                                            TextView membershipIdText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                            if (membershipIdText != null) {

                                                                id = R.id.tv_perticular_membership_available_balance;
                                                                TextView membershipBalanceText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                if (membershipBalanceText != null) {

                                                                    id = R.id.tv_plan_wise_data;
                                                                    TextView planWiseDataText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                    if (planWiseDataText != null) {

                                                                        id = R.id.tvcardbalance;
                                                                        TextView cardBalanceText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                        if (cardBalanceText != null) {

                                                                            // This view and tvsometrtitle are only checked for
                                                                            // presence; neither is passed to the binding.
                                                                            id = R.id.tvcarddate_;

                                                                            if (((TextView) ViewAndCheckHelpers.findChildView(id, root)) != null) {

                                                                                id = R.id.tvcardholdername;
                                                                                TextView cardHolderNameText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                if (cardHolderNameText != null) {

                                                                                    id = R.id.tvcardmonthyear;
                                                                                    TextView cardMonthYearText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                    if (cardMonthYearText != null) {

                                                                                        id = R.id.tvcardname;
                                                                                        TextView cardNameText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                        if (cardNameText != null) {

                                                                                            id = R.id.tvcardnumber;
                                                                                            TextView cardNumberText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                            if (cardNumberText != null) {

                                                                                                id = R.id.tvcvv;
                                                                                                TextView cvvText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                                if (cvvText != null) {

                                                                                                    id = R.id.tvmembership_balance;
                                                                                                    TextView membershipBalanceLabel = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                                    if (membershipBalanceLabel != null) {

                                                                                                        id = R.id.tvnew_membership_buy;
                                                                                                        TextView newMembershipBuyText = ((TextView) ViewAndCheckHelpers.findChildView(id, root));

                                                                                                        if (newMembershipBuyText != null) {

                                                                                                            id = R.id.tvsometrtitle;

                                                                                                            if (((TextView) ViewAndCheckHelpers.findChildView(id, root)) != null) {

                                                                                                                // The layout's root must be a ScrollView, or this
                                                                                                                // cast throws ClassCastException.
                                                                                                                ScrollView scrollRoot = ((ScrollView) root);

                                                                                                                this.binding = new FragmentMycardhomeBinding(scrollRoot, closeIcon,
                                                                                                                        cardLoadLayout, cardMonthwiseLayout, cardReportLayout, transferLayout,
                                                                                                                        viewCardLayout, transactionList, membershipList, transactionLayout,
                                                                                                                        swipeRefresh, balanceSwitch, allMembershipText, investAmountText,
                                                                                                                        membershipIdText, membershipBalanceText, planWiseDataText, cardBalanceText,
                                                                                                                        cardHolderNameText, cardMonthYearText, cardNameText, cardNumberText,
                                                                                                                        cvvText, membershipBalanceLabel, newMembershipBuyText);

                                                                                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                                                                                // Lets the fragment take part in the host's options
                                                                                                                // menu.
                                                                                                                setHasOptionsMenu(true);
                                                                                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                                                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                                                                                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                                                                                                                ((MyCardActivity) getActivity()).setDrawerLocked(false);
                                                                                                                // Kept so later code can reach the host without
                                                                                                                // casting getActivity() again.
                                                                                                                cardActivity = ((MyCardActivity) getActivity());
                                                                                                                new ArrayList<>();
                                                                                                                // One dialog is reused for the details request
                                                                                                                // started below.
                                                                                                                progressDialog = new ProgressDialog(getActivity());
                                                                                                                progressDialog.setCancelable(false);
                                                                                                                progressDialog.setCanceledOnTouchOutside(false);
                                                                                                                progressDialog.setMessage("Loading...");
                                                                                                                ((MyCardActivity) getActivity()).getSupportActionBar().setElevation(0.0F);
                                                                                                                // Fields start blank, with the CVV shown as "***",
                                                                                                                // before any response arrives.
                                                                                                                binding.cvvText.setText("***");
                                                                                                                binding.membershipIdText.setText("");
                                                                                                                binding.membershipBalanceText.setText("");
                                                                                                                binding.cardBalanceText.setText("");
                                                                                                                binding.cardNumberText.setText("");
                                                                                                                // The close icon is hidden on this screen.
                                                                                                                binding.closeIcon.setVisibility(View.GONE);
                                                                                                                getActivity().setTitle("My Membership Details");
                                                                                                                // Each view gets its own listener built with this
                                                                                                                // fragment and a selector from 0 to 6, and the
                                                                                                                // listener decides which action that selector runs.
                                                                                                                binding.newMembershipBuyText.setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                                binding.cardLoadLayout.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                                binding.transferLayout.setOnClickListener(new NavigationClickListener(this, 2));
                                                                                                                binding.cardReportLayout.setOnClickListener(new NavigationClickListener(this, 3));
                                                                                                                binding.cardMonthwiseLayout.setOnClickListener(new NavigationClickListener(this, 4));
                                                                                                                binding.transactionLayout.setOnClickListener(new NavigationClickListener(this, 5));
                                                                                                                // Pull-to-refresh is handled by a shared listener
                                                                                                                // built with this fragment and the selector 25.
                                                                                                                binding.swipeRefresh.setOnRefreshListener(new androidx.appcompat.app.SharedListener(this, 25));
                                                                                                                binding.viewCardLayout.setOnClickListener(new NavigationClickListener(this, 6));

                                                                                                                // The details request is sent only when a network is
                                                                                                                // available, and the progress dialog is shown only
                                                                                                                // in that case. login_id and app_token come from
                                                                                                                // saved preferences and fall back to "" when absent.
                                                                                                                if (AppUtils.isNetworkAvailable(getActivity())) {
                                                                                                                    progressDialog.show();
                                                                                                                    final HashMap<String, String> paramsMap = new HashMap<>();
                                                                                                                    paramsMap.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
                                                                                                                    paramsMap.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));

                                                                                                                    for (String key : paramsMap.keySet()) {
                                                                                                                        String value = paramsMap.get(key);
                                                                                                                    }
                                                                                                                    // The call is sent asynchronously with the shared
                                                                                                                    // Home.authParams, and its result goes to a
                                                                                                                    // CallbackDispatcher built with this fragment and
                                                                                                                    // selector 7.
                                                                                                                    RetrofitClient.getClient().create(ApiInterface.class).get_user_details_with_card_details(Home.authParams, paramsMap).enqueue(new CallbackDispatcher(this, 7));
                                                                                                                }
                                                                                                                // Checked separately from the details request.
                                                                                                                // loadTransactions runs right away, without waiting
                                                                                                                // for the details response, so its balance pass sees
                                                                                                                // whatever datumDetails holds at that moment, which
                                                                                                                // on first creation is an empty list.
                                                                                                                if (AppUtils.isNetworkAvailable(getActivity())) {
                                                                                                                    loadTransactions();
                                                                                                                }
                                                                                                                // Returns the root only on the path where every
                                                                                                                // lookup succeeded.
                                                                                                                return scrollRoot;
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

        // Reached only when some lookup returned null. getResourceName gives the full
        // package:id/name form of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The keyboard is hidden each time the fragment resumes, not only on first display.
        AppUtils.hideKeyboard(getActivity());
    }

    /**
     * Totals every entry's balance and membership balance, skipping empty strings. For example,
     * balances "100.5" and "" with membership balances "20" and "30" show ₹ 100.50 invested and ₹
     * 50.00 of membership balance. A non-empty value that is not a number makes parseDouble throw
     * NumberFormatException, and an empty list shows ₹ 0.00 for both.
     */
    public final void updateBalances() {
        double totalBalance = 0.0D;
        double membershipBalance = 0.0D;

        int i;

        for (i = 0; i < this.datumDetails.size(); ++i) {

            if (!TextUtils.isEmpty(this.datumDetails.get(i).getBalance())) {
                totalBalance += Double.parseDouble(this.datumDetails.get(i).getBalance());
            }

            if (!TextUtils.isEmpty(this.datumDetails.get(i).getCardDetails().getMembershipBalance())) {
                membershipBalance += Double.parseDouble(this.datumDetails.get(i).getCardDetails().getMembershipBalance());
            }

            // Each entry with a non-empty type overwrites both deductType and the label, so the
            // last one decides. For example, types "1" then "2" leave deductType "2" and show
            // "Month wise data".
            if (!TextUtils.isEmpty(this.datumDetails.get(i).getCardDetails().getPlanDeductType())) {
                this.deductType = this.datumDetails.get(i).getCardDetails().getPlanDeductType();
                if (this.datumDetails.get(i).getCardDetails().getPlanDeductType().equalsIgnoreCase("1")) {
                    this.binding.planWiseDataText.setText("Day wise data");
                } else {
                    this.binding.planWiseDataText.setText("Month wise data");
                }
            }

            // For the selected card, a local broadcast named "membership_change" carries the card
            // id, its plan deduct type and its approval code, and the buttons are then set from
            // that entry. If several entries match, each sends a broadcast and the last one
            // decides visibility.
            if (this.datumDetails.get(i).getCardId().equalsIgnoreCase(this.cardId)) {

                Intent intent = new Intent("membership_change");
                intent.putExtra("IDS", this.cardId);
                intent.putExtra("PlanDeductType", this.datumDetails.get(i).getCardDetails().getPlanDeductType());
                intent.putExtra("IsApprove", this.datumDetails.get(i).getIsApprove());
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(intent);
                this.updateButtonVisibility(i);
            }
        }

        // Both totals are rounded to two decimals by String.format, which uses the default locale,
        // so the decimal separator follows the device's language.
        this.binding.totalMembershipBalanceText.setText("₹ " + String.format("%.2f", membershipBalance));
        this.binding.investAmountText.setText("₹ " + String.format("%.2f", totalBalance));
    }

    /**
     * Balances are recomputed from the current datumDetails before the request is sent, so the
     * totals reflect local data rather than the response.
     */
    public final void loadTransactions() {

        updateBalances();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
        paramsMap.put("card_id", this.cardId);
        for (String key : paramsMap.keySet()) {
            String value = paramsMap.get(key);
        }
        // Asks for the last five transactions of cardId, sending the saved login_id, and hands the
        // result to CardDetailsCallback2.
        RetrofitClient.getClient().create(ApiInterface.class).get_card_detail_last_five_transaction(Home.authParams, paramsMap).enqueue(new CardDetailsCallback2(this));
    }

    /**
     * Approval "0" with card status "0" hides all four actions. Approval "1" with status "1" shows
     * load, month-wise and transaction and hides transfer. Any other mix, such as approval "1"
     * with status "0", hides load and transfer but shows month-wise and transaction. Transfer is
     * hidden in every case.
     */
    public final void updateButtonVisibility(int index) {

        if (this.datumDetails.get(index).getIsApprove().equals("0") && this.datumDetails.get(index).getCardDetails().getStatus().equalsIgnoreCase("0")) {
            this.binding.cardLoadLayout.setVisibility(View.GONE);
            this.binding.transferLayout.setVisibility(View.GONE);
            this.binding.cardMonthwiseLayout.setVisibility(View.GONE);
            this.binding.transactionLayout.setVisibility(View.GONE);
        } else if (this.datumDetails.get(index).getIsApprove().equals("1") && this.datumDetails.get(index).getCardDetails().getStatus().equalsIgnoreCase("1")) {
            this.binding.cardLoadLayout.setVisibility(View.VISIBLE);
            this.binding.transferLayout.setVisibility(View.GONE);
            this.binding.cardMonthwiseLayout.setVisibility(View.VISIBLE);
            this.binding.transactionLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.cardLoadLayout.setVisibility(View.GONE);
            this.binding.transferLayout.setVisibility(View.GONE);
            this.binding.cardMonthwiseLayout.setVisibility(View.VISIBLE);
            this.binding.transactionLayout.setVisibility(View.VISIBLE);
        }
    }
}

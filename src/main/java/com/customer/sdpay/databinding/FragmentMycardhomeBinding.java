/*
 * Holds the card home screen's views, built by passing every view to the constructor and read
 * through public final fields. Most fields take the argument of the same name. The root and
 * totalMembershipBalanceText come from arguments named differently, scrollRoot and
 * membershipBalanceLabel. Nothing here looks views up or checks them for null.
 */
package com.customer.sdpay.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of the card home screen (layout fragment_mycardhome). The root is a ScrollView;
 * tvmembership_balance is kept as totalMembershipBalanceText.
 */
public final class FragmentMycardhomeBinding {
    /**
     * Set from the scrollRoot argument.
     */
    public final ScrollView root;

    public final ImageView closeIcon;

    public final LinearLayout cardLoadLayout;

    public final LinearLayout cardMonthwiseLayout;

    public final LinearLayout cardReportLayout;

    public final LinearLayout transferLayout;

    public final LinearLayout viewCardLayout;

    /**
     * transactionList and membershipList are both RecyclerViews and sit next to each other in the
     * constructor, so their order there decides which list is which.
     */
    public final RecyclerView transactionList;

    public final RecyclerView membershipList;

    public final RelativeLayout transactionLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final SwitchCompat balanceSwitch;

    public final TextView allMembershipText;

    public final TextView investAmountText;

    public final TextView membershipIdText;

    /**
     * A separate field from totalMembershipBalanceText, which is filled from the
     * membershipBalanceLabel argument; keep the two apart when writing balances.
     */
    public final TextView membershipBalanceText;

    public final TextView planWiseDataText;

    public final TextView cardBalanceText;

    public final TextView cardHolderNameText;

    public final TextView cardMonthYearText;

    public final TextView cardNameText;

    public final TextView cardNumberText;

    public final TextView cvvText;

    public final TextView totalMembershipBalanceText;

    public final TextView newMembershipBuyText;

    /**
     * Twenty-five arguments, thirteen of them TextViews in one long run, so two swapped arguments
     * compile and bind silently; match the caller's order exactly.
     */
    public FragmentMycardhomeBinding(ScrollView scrollRoot, ImageView closeIcon,
            LinearLayout cardLoadLayout, LinearLayout cardMonthwiseLayout,
            LinearLayout cardReportLayout, LinearLayout transferLayout,
            LinearLayout viewCardLayout, RecyclerView transactionList, RecyclerView membershipList,
            RelativeLayout transactionLayout, SwipeRefreshLayout swipeRefresh,
            SwitchCompat balanceSwitch, TextView allMembershipText, TextView investAmountText,
            TextView membershipIdText, TextView membershipBalanceText, TextView planWiseDataText,
            TextView cardBalanceText, TextView cardHolderNameText, TextView cardMonthYearText,
            TextView cardNameText, TextView cardNumberText, TextView cvvText,
            TextView membershipBalanceLabel, TextView newMembershipBuyText) {
        this.root = scrollRoot;
        this.closeIcon = closeIcon;
        this.cardLoadLayout = cardLoadLayout;
        this.cardMonthwiseLayout = cardMonthwiseLayout;
        this.cardReportLayout = cardReportLayout;
        this.transferLayout = transferLayout;
        this.viewCardLayout = viewCardLayout;
        this.transactionList = transactionList;
        this.membershipList = membershipList;
        this.transactionLayout = transactionLayout;
        this.swipeRefresh = swipeRefresh;
        this.balanceSwitch = balanceSwitch;
        this.allMembershipText = allMembershipText;
        this.investAmountText = investAmountText;
        this.membershipIdText = membershipIdText;
        this.membershipBalanceText = membershipBalanceText;
        this.planWiseDataText = planWiseDataText;
        this.cardBalanceText = cardBalanceText;
        this.cardHolderNameText = cardHolderNameText;
        this.cardMonthYearText = cardMonthYearText;
        this.cardNameText = cardNameText;
        this.cardNumberText = cardNumberText;
        this.cvvText = cvvText;
        // The one renamed text assignment: the membershipBalanceLabel argument fills
        // totalMembershipBalanceText.
        this.totalMembershipBalanceText = membershipBalanceLabel;
        this.newMembershipBuyText = newMembershipBuyText;
    }
}


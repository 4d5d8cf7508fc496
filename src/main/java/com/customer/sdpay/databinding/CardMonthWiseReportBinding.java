/*
 * Holds the month-wise card report's views; every view comes in through the constructor and is
 * read back from the public final fields, with no lookup or checks here.
 */
package com.customer.sdpay.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the month-wise card report (layout fragment_card_month_wise_report). The
 * root is a RelativeLayout, kept as rootView.
 */
public final class CardMonthWiseReportBinding {
    /**
     * Set from the constructor's first argument, named view.
     */
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public final RelativeLayout bottomShapeLayout;

    public final TextView investText;

    public final TextView profitText;

    public final TextView totalText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView idText;

    public final TextView monthText;

    public final TextView noRecordText;

    public final TextView transactionTypeText;

    /**
     * Twelve arguments; the last nine are TextViews in one run, so two swapped texts compile and
     * bind silently, and only the position decides which field each view fills.
     */
    public CardMonthWiseReportBinding(RelativeLayout view, RecyclerView recyclerView,
            RelativeLayout bottomShapeLayout, TextView investText, TextView profitText,
            TextView totalText, TextView amountText, TextView dateText, TextView idText,
            TextView monthText, TextView noRecordText, TextView transactionTypeText) {
        this.rootView = view;
        this.recyclerView = recyclerView;
        this.bottomShapeLayout = bottomShapeLayout;
        this.investText = investText;
        this.profitText = profitText;
        this.totalText = totalText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.idText = idText;
        this.monthText = monthText;
        this.noRecordText = noRecordText;
        this.transactionTypeText = transactionTypeText;
    }
}


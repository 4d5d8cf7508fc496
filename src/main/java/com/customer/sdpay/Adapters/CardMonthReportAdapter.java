/*
 * Shows a month-wise card report in a RecyclerView, one card row per
 * CardMonthWiseReportModel.Data.Result. getItemViewType picks the row kind from the position and
 * hasMore. For type 0, onCreateViewHolder inflates raw_card_month_report and checks that its five
 * text views exist before wrapping them in a g4 binding. For type 1 it builds an EmptyViewHolder.
 * onBindViewHolder fills a data row with transaction id, month, amount, paid state and paid date,
 * then colors the row by whether it is the current month, using context for color resources.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.g4;
import androidx.cardview.widget.CardView;
import androidx.core.widget.UiHelpers;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.n;

import com.customer.sdpay.Model.CardMonthWiseReportModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.payu.upisdk.util.ViewAndCheckHelpers;

import java.util.ArrayList;

public final class CardMonthReportAdapter extends RecyclerView.Adapter {
    /**
     * Starts false. When true, the last position is given view type 1 and shows the empty holder
     * instead of a result.
     */
    public boolean hasMore;
    public final Context context;
    /**
     * Holds CardMonthWiseReportModel.Data.Result items indexed by adapter position. A null list
     * gives an item count of zero.
     */
    public final ArrayList results;

    public CardMonthReportAdapter(Context context, ArrayList results) {
        super();
        this.hasMore = false;
        this.context = context;
        this.results = results;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 rows read a result. A type 1 row, the last one while hasMore is true, gets
        // no data bound.
        switch (getItemViewType(position)) {
            case 0:
                ItemBindingHolder viewHolder = (ItemBindingHolder) holder;
                CardMonthWiseReportModel.Data.Result result =
                        (CardMonthWiseReportModel.Data.Result) this.results.get(position);
                g4 binding = viewHolder.binding;
                // An empty or null transaction id hides that view with GONE rather than showing
                // blank text.
                if (!TextUtils.isEmpty(result.getTransactionId())) {
                    ((TextView) binding.f_2).setText(result.getTransactionId());
                    ((TextView) binding.f_2).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.f_2).setVisibility(View.GONE);
                }

                // A blank month clears the month view.
                if (!TextUtils.isEmpty(result.getMonth())) {
                    ((TextView) binding.e).setText(result.getMonth());
                } else {
                    ((TextView) binding.e).setText("");
                }

                ((TextView) binding.d).setText("");
                CardMonthReportAdapter adapter = viewHolder.adapter;
                // Only an isPaid of "0" counts as unpaid. An empty or null value, or anything else
                // such as "1", takes the Paid branch.
                if (!TextUtils.isEmpty(result.getIsPaid()) && result.getIsPaid().equalsIgnoreCase("0")) {
                    ((TextView) binding.c).setText("₹ " + result.getAmount());
                    ((TextView) binding.g_2).setText("Unpaid");
                    UiHelpers.setTextColorRes(adapter.context, R.color.gray, (TextView) binding.g_2);
                } else {
                    ((TextView) binding.c).setText("₹ " + result.getAmount());
                    ((TextView) binding.g_2).setText("Paid");
                    TextView textView = (TextView) binding.g_2;
                    textView.setTextColor(adapter.context.getResources().getColor(R.color.green));
                    // The paid date is read with the pattern yyyy-MM-dd and rewritten with "dd
                    // MMM, yyy" through AppUtils.reformatDate.
                    if (!TextUtils.isEmpty(result.getPaidDate())) {
                        ((TextView) binding.d).setText(
                                AppUtils.reformatDate(result.getPaidDate(), "yyyy-MM-dd", "dd MMM, yyy"));
                    }
                }

                // A currentMonth of "1" passes black for all five text views and any other value
                // passes gray. This runs after the status view's color was set above, so it also
                // recolors that view.
                if (result.getCurrentMonth().equalsIgnoreCase("1")) {
                    TextView textView1 = (TextView) binding.e;
                    UiHelpers.setTextColorRes(adapter.context, R.color.black, textView1);
                    TextView textView2 = (TextView) binding.c;
                    UiHelpers.setTextColorRes(adapter.context, R.color.black, textView2);
                    TextView textView3 = (TextView) binding.g_2;
                    UiHelpers.setTextColorRes(adapter.context, R.color.black, textView3);
                    TextView textView4 = (TextView) binding.d;
                    UiHelpers.setTextColorRes(adapter.context, R.color.black, textView4);
                    TextView textView5 = (TextView) binding.f_2;
                    UiHelpers.setTextColorRes(adapter.context, R.color.black, textView5);
                } else {
                    TextView textView1 = (TextView) binding.e;
                    UiHelpers.setTextColorRes(adapter.context, R.color.gray, textView1);
                    TextView textView2 = (TextView) binding.c;
                    UiHelpers.setTextColorRes(adapter.context, R.color.gray, textView2);
                    TextView textView3 = (TextView) binding.g_2;
                    UiHelpers.setTextColorRes(adapter.context, R.color.gray, textView3);
                    TextView textView4 = (TextView) binding.d;
                    UiHelpers.setTextColorRes(adapter.context, R.color.gray, textView4);
                    TextView textView5 = (TextView) binding.f_2;
                    UiHelpers.setTextColorRes(adapter.context, R.color.gray, textView5);
                }
                // Paid rows get green put back on the status view after the current-month block
                // above, so a paid status stays green in black and gray rows alike. Unpaid rows
                // keep the black or gray from that block.
                if (!"0".equalsIgnoreCase(result.getIsPaid())) {
                    ((TextView) binding.g_2).setTextColor(adapter.context.getResources().getColor(R.color.green));
                }
                break;

            // The empty holder needs no binding, so nothing happens after the cast.
            case 1:
                EmptyViewHolder viewHolder1 = (EmptyViewHolder) holder;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.raw_card_month_report, parent, false);
                CardView cardView = (CardView) view;
                // missingId always holds the id being checked. The exception then names the first
                // view that is missing, in the order amount, date, month, transaction id,
                // transaction type. For example, with tvmonth absent the message ends with
                // tvmonth's resource name.
                int missingId = R.id.tvamount;
                TextView amountView = (TextView) ViewAndCheckHelpers.findChildView(R.id.tvamount, view);
                if (amountView != null) {
                    missingId = R.id.tvdate;
                    TextView dateView = (TextView) ViewAndCheckHelpers.findChildView(R.id.tvdate, view);
                    if (dateView != null) {
                        missingId = R.id.tvmonth;
                        TextView monthView = (TextView) ViewAndCheckHelpers.findChildView(R.id.tvmonth, view);
                        if (monthView != null) {
                            missingId = R.id.tvtansactionid;
                            TextView transactionIdView = (TextView) ViewAndCheckHelpers.findChildView(R.id.tvtansactionid, view);
                            if (transactionIdView != null) {
                                missingId = R.id.tvtransactiontype;
                                TextView transactionTypeView = (TextView) ViewAndCheckHelpers.findChildView(R.id.tvtransactiontype, view);
                                if (transactionTypeView != null) {
                                    g4 binding = new g4(cardView, cardView, amountView, dateView, monthView,
                                            transactionIdView, transactionTypeView);
                                    return new ItemBindingHolder(this, binding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

            case 1:
                // Type 1 rows come from n.k with the parent's inflater and are wrapped in
                // EmptyViewHolder.
                n binding2 = n.k(LayoutInflater.from(parent.getContext()), parent);
                return new EmptyViewHolder(binding2);

            default:
                return null;
        }

    }

    @Override
    public final int getItemCount() {
        // A null results list reports no rows, so RecyclerView binds nothing.
        return this.results == null ? 0 : this.results.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 10 results and hasMore true, position 9 gets type 1 and positions 0 to 8
        // get type 0. With hasMore false, every position gets type 0.
        return position == this.results.size() - 1 && this.hasMore ? 1 : 0;
    }
}

/*
 * Shows card plans from AllCardModel as cards with a price title and an HTML description.
 * onBindViewHolder first removes any quantity watcher left on the recycled row's EditText. Then,
 * for plans whose type is "1" (ignoring case), it relabels the title "Customized", shows the base
 * price and attaches a new AmountTextWatcher, whose reference it stores in the EditText's tag.
 * onCreateViewHolder looks up each required child view in turn and throws, naming the first one
 * missing.
 */
package com.customer.sdpay.Adapters;

import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.AllCardModel;
import com.customer.sdpay.R;

import java.util.ArrayList;

public final class CardPlanAdapter extends RecyclerView.Adapter {
    /**
     * The list is held as passed, not copied, and its size gives the item count.
     */
    public final ArrayList plans;
    /**
     * This field is public and is never assigned inside this class.
     */
    public SeatListener listener;

    public CardPlanAdapter(ArrayList plans) {


        this.plans = plans;

    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        CardViewHolder holder = (CardViewHolder) viewHolder;
        AllCardModel.Data.Result item = (AllCardModel.Data.Result) this.plans.get(position);
        android.support.v4.media.m binding = holder.binding;


        TextView titleView = (TextView) binding.i;
        // The title is the rupee sign followed by getAmount as given, so an amount of 499 shows "₹
        // 499". For type "1" plans this text is overwritten below.
        titleView.setText("₹ " + item.getAmount());

        TextView detailsView = (TextView) binding.g;


        // The description is parsed as HTML, so any tags in it format the text instead of showing
        // literally.
        detailsView.setText(Html.fromHtml(item.getDescription()));

        LinearLayout qtyLayout = (LinearLayout) binding.d_2;


        // The quantity layout is hidden for every row, and nothing in this adapter
        // makes it visible again.
        qtyLayout.setVisibility(View.GONE);

        EditText boundQtyEdit = (EditText) binding.c_2;
        // The tag under R.id.edqty is the only link to the watcher added on an earlier bind.
        // Without removing it, a recycled row would keep updating the plan it showed before.
        Object previousWatcher = boundQtyEdit.getTag(R.id.edqty);
        if (previousWatcher instanceof TextWatcher) {
            boundQtyEdit.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        // Clearing the tag means a plan that is not type "1" leaves no watcher attached.
        boundQtyEdit.setTag(R.id.edqty, null);


        // getType is dereferenced directly, so it must be non-null for every plan.
        if (item.getType().equalsIgnoreCase("1")) {

            TextView customTitleView = (TextView) binding.i;


            customTitleView.setText("Customized");


            TextView basePriceView = (TextView) binding.f_2;


            // The base price repeats getAmount here because the title no longer shows it.
            basePriceView.setText("₹ " + item.getAmount());


            EditText qtyEdit = (EditText) binding.c_2;
            // The watcher from the previous bind is removed above; this one is kept for the next bind.
            AmountTextWatcher qtyWatcher = new AmountTextWatcher(holder, item);
            qtyEdit.addTextChangedListener(qtyWatcher);
            qtyEdit.setTag(R.id.edqty, qtyWatcher);

        }


        ((RelativeLayout) binding.e).setOnClickListener(new ClickDispatcher(position, 0, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cardplan, parent, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.edqty;
        EditText qtyEdit = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edqty, view);
        if (qtyEdit != null) {
            missingId = R.id.llqty;
            LinearLayout qtyLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llqty, view);
            if (qtyLayout != null) {
                missingId = R.id.rlapply;
                RelativeLayout applyLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlapply, view);
                if (applyLayout != null) {
                    missingId = R.id.tvbaseprice;
                    TextView basePriceView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvbaseprice, view);
                    if (basePriceView != null) {
                        missingId = R.id.tvdetails;
                        TextView detailsView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvdetails, view);
                        if (detailsView != null) {
                            missingId = R.id.tvpricestotal;
                            TextView totalPriceView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvpricestotal, view);
                            if (totalPriceView != null) {
                                missingId = R.id.tvtitle;
                                TextView titleView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtitle, view);
                                if (titleView != null) {
                                    // The inflated root must be a CardView or this cast throws.
                                    CardView root = (CardView) view;
                                    // The views are passed in the same order they were looked up.
                                    android.support.v4.media.m binding = new android.support.v4.media.m(root, qtyEdit,
                                            qtyLayout, applyLayout, basePriceView, detailsView, totalPriceView,
                                            titleView, 5);
                                    return new CardViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:id/name form, so the message identifies exactly
        // which view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

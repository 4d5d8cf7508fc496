/*
 * Binds RechargeBharatPay PlansInfo entries from the plans list into PlanViewHolder rows.
 * onCreateViewHolder builds a g binding for each row through g.f. onBindViewHolder writes the plan
 * name, price, validity and package description into that binding and installs a fresh click
 * listener. The row count is simply the list size, so the list must be non-null.
 */
package com.customer.sdpay.Adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.g;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.BoardingTimesHost;
import com.customer.sdpay.Model.RechargePlanBharatPayResponceModel;

import java.util.ArrayList;
import android.view.View;

/**
 * Adapter listing recharge plans. Tapping a row hands its position, with code 5, to
 * ClickDispatcher.
 */
public final class RechargePlanAdapter extends RecyclerView.Adapter {
    public BoardingTimesHost fragment;
    /**
     * The caller's list itself, not a copy, so later changes to it show up after the adapter is
     * notified.
     */
    public final ArrayList plans;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        RechargePlanBharatPayResponceModel.PlansInfo plansInfo =
                (RechargePlanBharatPayResponceModel.PlansInfo) this.plans.get(position);
        g binding = viewHolder.binding;
        // Each field is written when non-empty and cleared otherwise, so a blank field does not keep
        // the text of the row this holder showed before. The name view is shown only with a name.
        if (!TextUtils.isEmpty(plansInfo.getPlanName())) {
            ((TextView) binding.e_2).setText(plansInfo.getPlanName());
            ((TextView) binding.e_2).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.e_2).setText("");
            ((TextView) binding.e_2).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(plansInfo.getPrice())) {
            ((TextView) binding.c).setText("₹ " + plansInfo.getPrice());
        } else {
            ((TextView) binding.c).setText("");
        }
        if (!TextUtils.isEmpty(plansInfo.getValidityDescription())) {
            ((TextView) binding.f).setText(plansInfo.getValidityDescription());
        } else {
            ((TextView) binding.f).setText("");
        }
        if (!TextUtils.isEmpty(plansInfo.getPackageDescription())) {
            ((TextView) binding.d_2).setText(Html.fromHtml(plansInfo.getPackageDescription()));
        } else {
            ((TextView) binding.d_2).setText("");
        }
        // A new ClickDispatcher is made on each bind and captures the position this bind was
        // given.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(position, 5, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g itemViewBinding = g.f(LayoutInflater.from(parent.getContext()), parent);
        return new PlanViewHolder(this, itemViewBinding);
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    /**
     * Keeps the given list reference. No other setup is needed before the adapter is attached.
     */
    public RechargePlanAdapter(ArrayList plans) {
        super();
        this.plans = plans;
    }
}

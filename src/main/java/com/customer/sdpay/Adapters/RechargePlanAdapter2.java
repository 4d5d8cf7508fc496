/*
 * Lists recharge plans from RechargePlanNewPayResponceModel.Info.Datum entries, one
 * RechargePlanViewHolder per row. onBindViewHolder fills the type, amount, validity and details,
 * then attaches a ClickDispatcher that carries the row position and the holder.
 */
package com.customer.sdpay.Adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.CategoryListener;
import com.customer.sdpay.Model.RechargePlanNewPayResponceModel;

import java.util.ArrayList;

public final class RechargePlanAdapter2 extends RecyclerView.Adapter {
    /**
     * Not assigned anywhere in this class, so it stays null unless it is set from outside.
     */
    public CategoryListener fragment;
    /**
     * Must be non-null: getItemCount calls size() without a check, and each element is cast to
     * Datum when its row is bound.
     */
    public final ArrayList plans;

    public RechargePlanAdapter2(ArrayList plans) {
        this.plans = plans;
    }

    @Override 
    public final int getItemCount() {
        return this.plans.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RechargePlanViewHolder rechargePlanViewHolder = (RechargePlanViewHolder) holder;
        RechargePlanNewPayResponceModel.Info.Datum datum = (RechargePlanNewPayResponceModel.Info.Datum) this.plans.get(i);
        rechargePlanViewHolder.getClass();
        // The type label is set and made visible only when a type is present.
        if (!TextUtils.isEmpty(datum.getType())) {
            ((TextView) rechargePlanViewHolder.binding.e_2).setText(datum.getType());
            ((TextView) rechargePlanViewHolder.binding.e_2).setVisibility(View.VISIBLE);
        } else {
            ((TextView) rechargePlanViewHolder.binding.e_2).setText("");
            ((TextView) rechargePlanViewHolder.binding.e_2).setVisibility(View.GONE);
        }
        // The amount gets a rupee sign and a space, so "199" shows as "₹ 199". Validity is shown
        // as given.
        if (!TextUtils.isEmpty(datum.getAmount())) {
            ((TextView) rechargePlanViewHolder.binding.c).setText("₹ " + datum.getAmount());
        } else {
            ((TextView) rechargePlanViewHolder.binding.c).setText("");
        }
        if (!TextUtils.isEmpty(datum.getValidity())) {
            ((TextView) rechargePlanViewHolder.binding.f).setText(datum.getValidity());
        } else {
            ((TextView) rechargePlanViewHolder.binding.f).setText("");
        }
        // Details pass through Html.fromHtml, so markup in the string renders as formatting rather
        // than as literal tags.
        if (!TextUtils.isEmpty(datum.getDetails())) {
            ((TextView) rechargePlanViewHolder.binding.d_2).setText(Html.fromHtml(datum.getDetails()));
        } else {
            ((TextView) rechargePlanViewHolder.binding.d_2).setText("");
        }
        // A new ClickDispatcher is set on every bind with the current position, a fixed code and
        // the holder. It replaces any listener a recycled view kept from an earlier row.
        rechargePlanViewHolder.itemView.setOnClickListener(new ClickDispatcher(i, 6, rechargePlanViewHolder));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes the inflater and the parent to g.f, then wraps the returned object in a new
        // holder together with this adapter.
        return new RechargePlanViewHolder(this, androidx.browser.customtabs.g.f(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}

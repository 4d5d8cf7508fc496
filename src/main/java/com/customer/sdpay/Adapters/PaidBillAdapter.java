/*
 * Lists paid bills in a RecyclerView, showing each entry's operator name, consumer number and
 * logo. onCreateViewHolder inflates the row, checks for four required child views and wraps them
 * in an ItemCardBinding held by a BindingViewHolder. onBindViewHolder then fills that binding from
 * the PaidBillListResponceModel.Datum at the same position. Clicks are handed, together with the
 * holder, to an ActionClickListener2.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.PaidBillListResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.databinding.ItemCardBinding;

import java.util.ArrayList;
import java.util.List;

public final class PaidBillAdapter extends RecyclerView.Adapter {
    public DashboardListener handler;
    public final Context context;
    /**
     * Elements are cast to PaidBillListResponceModel.Datum when bound. The list must not be null,
     * because getItemCount reads its size.
     */
    public final List items;

    public PaidBillAdapter(Context context, ArrayList list) {
        this.items = list;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        PaidBillListResponceModel.Datum obj = (PaidBillListResponceModel.Datum) items.get(position);
        // An empty operator name clears the title, so a recycled row does not show the previous
        // bill's name.
        if (!TextUtils.isEmpty(obj.getOperatorName())) {
            holder.binding.titleText.setText(obj.getOperatorName());
        } else {
            holder.binding.titleText.setText("");
        }
        if (!TextUtils.isEmpty(obj.getCosumerNo())) {
            holder.binding.subtitleText.setText(obj.getCosumerNo());
        }
        // The logo is only requested when a URL is present. Otherwise the default icon is shown.
        if (!TextUtils.isEmpty(obj.getLogo())) {
            // The placeholder shows the launcher icon while the logo loads.
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.adapter.context)
                    .load(obj.getLogo())
                    .apply(requestOptions)
                    .placeholder(R.mipmap.ic_launcher))
                    .into(holder.binding.iconView);
        } else {
            // Clearing first cancels any logo request still pending for a recycled row, so that
            // request cannot later replace the default icon.
            com.bumptech.glide.Glide.with(holder.adapter.context).clear(holder.binding.iconView);
            holder.binding.iconView.setImageResource(R.mipmap.ic_launcher);
        }

        // The listener receives the holder and kind 6 rather than a fixed position.
        holder.itemView.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(holder, 6));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must contain iv_logo, tv_name, tv_no and tv_pay. i4 holds the id being
        // looked up, so a missing view such as tv_no throws with that view's resource name.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_paid_bill, parent, false);
        int i4 = R.id.iv_logo;
        ImageView imageView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_logo, inflate);
        if (imageView != null) {
            i4 = R.id.tv_name;
            TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_name, inflate);
            if (textView != null) {
                i4 = R.id.tv_no;
                TextView textView2 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_no, inflate);
                if (textView2 != null) {
                    i4 = R.id.tv_pay;
                    TextView textView3 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_pay, inflate);
                    if (textView3 != null) {
                        return new BindingViewHolder(this, new ItemCardBinding((CardView) inflate, imageView, textView, textView2, textView3, 0));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }
}

/*
 * Shows paid bills as horizontal cards with an operator name, a consumer number and a logo. The
 * operator name is cleared when it is empty. The logo loads through Glide with a launcher-icon
 * placeholder, or is cleared and set to that icon when no URL is present. Clicks on the card go to
 * ActionClickListener2 with the holder and code 7. onCreateViewHolder inflates
 * raw_paid_bill_horizontal and throws, naming the first of iv_logo, tv_name or tv_no that is
 * missing.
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

import java.util.ArrayList;
import java.util.List;

public final class PaidBillAdapter2 extends RecyclerView.Adapter {
    /**
     * This public field is never assigned inside this class.
     */
    public PaidBillListener listener;
    public final Context context;
    public final List bills;

    /**
     * The ArrayList is stored as a List without copying, so later changes to it show up after the
     * next notify.
     */
    public PaidBillAdapter2(Context context, ArrayList bills) {


        this.bills = bills;
        this.context = context;

    }

    @Override
    public final int getItemCount() {
        return this.bills.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        PaidBillViewHolder holder = (PaidBillViewHolder) viewHolder;
        PaidBillListResponceModel.Datum item = (PaidBillListResponceModel.Datum) this.bills.get(position);
        androidx.browser.customtabs.g binding = holder.binding;

        // binding.e_2 holds the operator name, binding.f the consumer number and binding.d_2 the
        // logo.
        if (!TextUtils.isEmpty(item.getOperatorName())) {
            ((TextView) binding.e_2).setText(item.getOperatorName());
        } else {
            ((TextView) binding.e_2).setText("");
        }
        if (!TextUtils.isEmpty(item.getCosumerNo())) {
            ((TextView) binding.f).setText(item.getCosumerNo());
        }
        // The logo loads only when a URL is present; otherwise the default icon is shown.
        if (!TextUtils.isEmpty(item.getLogo())) {
            // Only default options plus the placeholder are applied, so Glide's default disk
            // caching is used here.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.adapter.context).load(item.getLogo()).apply(options)
                    .placeholder(R.mipmap.ic_launcher))
                    .into((ImageView) binding.d_2);
        } else {
            // Clearing cancels any logo load still pending from the row's previous bill before the
            // default icon is set.
            com.bumptech.glide.Glide.with(holder.adapter.context).clear((ImageView) binding.d_2);
            ((ImageView) binding.d_2).setImageResource(R.mipmap.ic_launcher);
        }
        ((CardView) binding.c).setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(holder, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_paid_bill_horizontal, parent, false);
        // The cast happens before any lookup, so a root that is not a CardView throws a
        // ClassCastException rather than the missing-view error.
        CardView root = (CardView) view;
        // missingId is advanced before each lookup, so the exception names the first absent view.
        int missingId = R.id.iv_logo;
        ImageView logoView = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_logo, view);
        if (logoView != null) {
            missingId = R.id.tv_name;
            TextView nameView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_name, view);
            if (nameView != null) {
                missingId = R.id.tv_no;
                TextView numberView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_no, view);
                if (numberView != null) {
                    // root is passed twice. In bind, binding.c is cast to CardView and receives
                    // the click listener.
                    androidx.browser.customtabs.g binding = new androidx.browser.customtabs.g((Object) root,
                            (Object) root, (Object) logoView, (Object) nameView, (Object) numberView, 7);
                    return new PaidBillViewHolder(this, binding);
                }
            }
        }
        // getResourceName gives the full package:id/name form of the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);

    }

}

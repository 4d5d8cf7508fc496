/*
 * Lists payment gateways as cards inflated from raw_payment_gatway_select, each wrapped in a
 * WorkSpecViewHolder around a binding object. onCreateViewHolder builds that binding after
 * checking that both child views exist. onBindViewHolder loads each gateway's icon and name into
 * the binding's views and attaches a ClickDispatcher that carries the row position.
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
import androidx.work.impl.model.u;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.R;
import com.payu.upisdk.util.ViewAndCheckHelpers;

import java.util.ArrayList;

public final class PaymentAdapter extends RecyclerView.Adapter {


    public final Context context;
    /**
     * Elements are cast to MultiplePaymentGatwayResponce.Payment when bound; the list is kept by
     * reference, not copied.
     */
    public final ArrayList payments;
    public PaymentClickListener clickListener;

    public PaymentAdapter(Context context, ArrayList source) {

        this.context = context;
        this.payments = source;
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkSpecViewHolder paymentViewHolder = (WorkSpecViewHolder) holder;
        MultiplePaymentGatwayResponce.Payment payment = (MultiplePaymentGatwayResponce.Payment) payments.get(position);

        paymentViewHolder.getClass();

        // An empty icon URL skips the Glide load; otherwise the app icon drawable shows as a
        // placeholder until the image loads.
        if (!TextUtils.isEmpty(payment.getPaymentIcon())) {
            ((RequestBuilder) Glide.with(paymentViewHolder.adapter.context)
                    .load(payment.getPaymentIcon())
                    .placeholder(paymentViewHolder.adapter.context.getResources().getDrawable(R.drawable.appicon)))
                    .into((ImageView) paymentViewHolder.workSpec.c_2);
        }

        if (!TextUtils.isEmpty(payment.getPaymentName())) {
            ((TextView) paymentViewHolder.workSpec.d_2).setText(payment.getPaymentName());
        }

        // The listener is recreated on every bind so that it captures the current position; the 3
        // is passed to ClickDispatcher as given.
        paymentViewHolder.itemView.setOnClickListener(new ClickDispatcher(position, 3, paymentViewHolder));
    }

    public int getItemCount() {
        return this.payments.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_payment_gatway_select, parent, false);
        // i records the id being checked, so the exception names whichever view is missing:
        // iv_payment if the image is absent, or tv_name if only the text is.
        int i = R.id.iv_payment;
        ImageView imageView = (ImageView) ViewAndCheckHelpers.findChildView(R.id.iv_payment, inflate);
        if (imageView != null) {
            i = R.id.tv_name;
            TextView textView = (TextView) ViewAndCheckHelpers.findChildView(R.id.tv_name, inflate);
            if (textView != null) {
                u uVar = new u((CardView) inflate, imageView, textView, 21);
                return new WorkSpecViewHolder(this, uVar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

package com.payu.upisdk.upiintent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the PayU UPI SDK's app-list row holder: a = icon, b = name, c = the clickable row. */
public class c extends RecyclerView.ViewHolder {
    public final ImageView a;
    public final TextView b;
    public final View c;

    public c(View view) {
        super(view);
        this.a = view.findViewById(com.customer.sdpay.R.id.cb_upi_app_icon);
        this.b = view.findViewById(com.customer.sdpay.R.id.cb_upi_app_name);
        this.c = view;
    }
}

/*
 * Holds the order details screen's views, filled once through the constructor and read through
 * public final fields. There is no lookup, inflation or null check, so the caller alone decides
 * which view lands in which field.
 */
package com.customer.sdpay.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the views of the order details screen (layout activity_my_order_details). The root
 * ScrollView is kept as scrollView.
 */
public final class OrderDetailsBinding {
    public final ScrollView scrollView;

    public final ImageView ivBack;

    public final ImageView ivShape;

    public final ImageView ivStatua;

    public final LinearLayout llBillStatus;

    public final LinearLayout llDetails;

    public final TextView tvAmount;

    public final TextView tvBillStatus;

    public final TextView tvBillType;

    public final TextView tvDateTime;

    public final TextView tvOperator;

    public final TextView tvPaymentMethod;

    public final TextView tvServiceNo;

    public final TextView tvTransactionId;

    public final TextView tvtitle;

    /**
     * Fifteen arguments; the last nine are TextViews, so their positions alone decide which field
     * each text view fills.
     */
    public OrderDetailsBinding(ScrollView root, ImageView ivBack, ImageView ivShape,
            ImageView ivStatua, LinearLayout llBillStatus, LinearLayout llDetails,
            TextView tvAmount, TextView tvBillStatus, TextView tvBillType, TextView tvDateTime,
            TextView tvOperator, TextView tvPaymentMethod, TextView tvServiceNo,
            TextView tvTransactionId, TextView tvtitle) {
        // The only assignment whose field name differs from its argument.
        this.scrollView = root;
        this.ivBack = ivBack;
        this.ivShape = ivShape;
        this.ivStatua = ivStatua;
        this.llBillStatus = llBillStatus;
        this.llDetails = llDetails;
        this.tvAmount = tvAmount;
        this.tvBillStatus = tvBillStatus;
        this.tvBillType = tvBillType;
        this.tvDateTime = tvDateTime;
        this.tvOperator = tvOperator;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvServiceNo = tvServiceNo;
        this.tvTransactionId = tvTransactionId;
        this.tvtitle = tvtitle;
    }
}


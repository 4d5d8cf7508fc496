/*
 * Holds the membership success screen's views, filled once through the constructor and read
 * through public final fields. The root ScrollView arrives as scrollView; every other field keeps
 * its argument's name, which follows the layout's ids as they stand.
 */
package com.customer.sdpay.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the views of the membership success screen (layout activity_membership_successfull). The
 * root ScrollView, captured for the shared screenshot, is kept as captureView.
 */
public final class MembershipSuccessfullBinding {
    /**
     * Set from the scrollView argument, the only field whose name differs from its parameter.
     */
    public final ScrollView captureView;

    public final ImageView ivBack;

    public final ImageView ivBharatPay;

    public final ImageView ivShare;

    public final LinearLayout llDetails;

    public final LinearLayout llOperator;

    public final LinearLayout llmobile;

    public final TextView tvOperator;

    public final TextView tvmobile;

    public final TextView tvtitle;

    public final TextView tvtitlemobile;

    public final TextView txtoppaymentstatus;

    public final TextView txtpaidusing;

    public final TextView txtpaidusingsubtitle;

    public final TextView txtpaidusingsubtitleprice;

    public final TextView txtpaystatus;

    public final TextView txtrechargedate;

    public final TextView txtrechargedatetime;

    public final TextView txtrechargedeliver;

    public final TextView txtrechargeplan;

    public final TextView txtrechargesuccesstagline;

    public final TextView txtrefid;

    public final TextView txttitlepaidamount;

    /**
     * Twenty-three arguments, sixteen of them TextViews in one run; the compiler cannot catch two
     * swapped, so keep the order matched with the caller.
     */
    public MembershipSuccessfullBinding(ScrollView scrollView, ImageView ivBack,
            ImageView ivBharatPay, ImageView ivShare, LinearLayout llDetails,
            LinearLayout llOperator, LinearLayout llmobile, TextView tvOperator, TextView tvmobile,
            TextView tvtitle, TextView tvtitlemobile, TextView txtoppaymentstatus,
            TextView txtpaidusing, TextView txtpaidusingsubtitle,
            TextView txtpaidusingsubtitleprice, TextView txtpaystatus, TextView txtrechargedate,
            TextView txtrechargedatetime, TextView txtrechargedeliver, TextView txtrechargeplan,
            TextView txtrechargesuccesstagline, TextView txtrefid, TextView txttitlepaidamount) {
        this.captureView = scrollView;
        this.ivBack = ivBack;
        this.ivBharatPay = ivBharatPay;
        this.ivShare = ivShare;
        this.llDetails = llDetails;
        this.llOperator = llOperator;
        this.llmobile = llmobile;
        this.tvOperator = tvOperator;
        this.tvmobile = tvmobile;
        this.tvtitle = tvtitle;
        this.tvtitlemobile = tvtitlemobile;
        this.txtoppaymentstatus = txtoppaymentstatus;
        this.txtpaidusing = txtpaidusing;
        this.txtpaidusingsubtitle = txtpaidusingsubtitle;
        this.txtpaidusingsubtitleprice = txtpaidusingsubtitleprice;
        this.txtpaystatus = txtpaystatus;
        this.txtrechargedate = txtrechargedate;
        this.txtrechargedatetime = txtrechargedatetime;
        this.txtrechargedeliver = txtrechargedeliver;
        this.txtrechargeplan = txtrechargeplan;
        this.txtrechargesuccesstagline = txtrechargesuccesstagline;
        this.txtrefid = txtrefid;
        this.txttitlepaidamount = txttitlepaidamount;
    }
}


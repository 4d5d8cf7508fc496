/*
 * Holds one membership row's views, each passed to the constructor and stored under its argument's
 * own name.
 */
package com.customer.sdpay.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of one membership card row (layout raw_membership). The root is a RelativeLayout.
 */
public final class RawMembershipBinding {
    public final RelativeLayout root;

    public final ImageView ivMore;

    public final RelativeLayout rlMainLayout;

    public final RelativeLayout rlStaus;

    public final TextView tvAvabalance;

    public final TextView tvId;

    public final TextView tvInvestAmount;

    public final TextView tvMessage;

    public final TextView tvStaus;

    /**
     * root, rlMainLayout and rlStaus share the RelativeLayout type, and the five TextViews run
     * together at the end, so misordered arguments compile; keep the order matched with the
     * caller.
     */
    public RawMembershipBinding(RelativeLayout root, ImageView ivMore, RelativeLayout rlMainLayout,
            RelativeLayout rlStaus, TextView tvAvabalance, TextView tvId, TextView tvInvestAmount,
            TextView tvMessage, TextView tvStaus) {
        this.root = root;
        this.ivMore = ivMore;
        this.rlMainLayout = rlMainLayout;
        this.rlStaus = rlStaus;
        this.tvAvabalance = tvAvabalance;
        this.tvId = tvId;
        this.tvInvestAmount = tvInvestAmount;
        this.tvMessage = tvMessage;
        this.tvStaus = tvStaus;
    }
}

/*
 * Keeps a card view, its icon and three text views in final fields assigned once by the
 * constructor, so callers can reach them without looking them up again.
 */
package com.customer.sdpay.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemCardBinding {
    public final CardView cardView;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    /**
     * The CardView passed as view is stored as cardView, so this binding keeps its own root view.
     */
    public ItemCardBinding(CardView view, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle,
            TextView tvAmount, int variant) {
        this.cardView = view;
        this.iconView = ivIcon;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.amountText = tvAmount;
    }
}

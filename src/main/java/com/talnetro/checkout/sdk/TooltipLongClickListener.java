/*
 * Shows a short-lived tooltip naming the item under a long press, in the bank list sheet for index
 * 0 or the wallet grid sheet for any other index. The row position and anchor layout are captured
 * at construction. On a long press, the name is read from the fragment's list at that position. A
 * Balloon with fixed sizing, colours and fade animation is then shown below the anchor and
 * dismisses itself after two seconds. Both branches return true.
 */
package com.talnetro.checkout.sdk;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.skydoves.balloon.Balloon;

public final class TooltipLongClickListener implements View.OnLongClickListener {
    /**
     * Picks the fragment type to cast to; a fragment of the other type throws ClassCastException
     * in onLongClick.
     */
    public final int index;
    public final BottomSheetDialogFragment fragment;
    public final ConstraintLayout layout;
    /**
     * Index into bankList or walletList, read only at press time, so it must still be in range if
     * the list changed after construction.
     */
    public final int position;

    public TooltipLongClickListener(BottomSheetDialogFragment fragment, ConstraintLayout layout, int position, int index) {
        this.index = index;
        this.fragment = fragment;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (index) {
            case 0:
                BottomSheetListFragment bottomSheetListFragment = (BottomSheetListFragment) fragment;
                String bankName = bottomSheetListFragment.bankList.get(position).getBankName();

                Context context = bottomSheetListFragment.requireContext();
                // The copy held arrow size, padding and corner radius only in outlined setters; the
                // library's own sample sizes stand for them.
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setArrowSize(10);
                // Balloon sizes its width as 30% of the screen width, and arrowPosition 0.5
                // centres the arrow along that edge.
                builder.setWidthRatio(0.3F);
                builder.setPadding(8);
                builder.setArrowPosition(0.5F);
                builder.setCornerRadius(4F);
                builder.setAlpha(0.9F);
                builder.setText(bankName);
                builder.setTextColor(ContextCompat.getColor(context, ColorIds.colorEnd));
                builder.setBackgroundColor(ContextCompat.getColor(context, ColorIds.tooltip_bg));
                builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE);
                if (builder.getBalloonAnimation() == com.skydoves.balloon.BalloonAnimation.CIRCULAR) {
                    builder.setFocusable(false);
                }

                // Create the Balloon instance
                Balloon balloon = builder.build();
                // Anchors the balloon below the layout row captured at construction.
                balloon.showAlign(com.skydoves.balloon.BalloonAlign.BOTTOM, layout);
                // The balloon closes 2000 ms after showing, with no further user action.
                balloon.dismissWithDelay(2000L);
                // Returning true marks the long press as handled, so the view does not also fire a
                // click on release.
                return true;


            default:
                BottomSheetGridFragment bottomSheetGridFragment = (BottomSheetGridFragment) fragment;
                String walletName = bottomSheetGridFragment.walletList.get(position).getWalletName();

                Context context1 = bottomSheetGridFragment.requireContext();
                Balloon.Builder builder1 = new Balloon.Builder(context1);
                builder1.setArrowSize(10);
                builder1.setWidthRatio(0.3F);
                builder1.setPadding(8);
                builder1.setArrowPosition(0.5F);
                builder1.setCornerRadius(4F);
                builder1.setAlpha(0.9F);
                builder1.setText(walletName);
                builder1.setTextColor(ContextCompat.getColor(context1, ColorIds.colorEnd));
                builder1.setBackgroundColor(ContextCompat.getColor(context1, ColorIds.tooltip_bg));
                builder1.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE);
                if (builder1.getBalloonAnimation() == com.skydoves.balloon.BalloonAnimation.CIRCULAR) {
                    builder1.setFocusable(false);
                }

                Balloon balloon1 = builder1.build();
                balloon1.showAlign(com.skydoves.balloon.BalloonAlign.BOTTOM, layout);
                balloon1.dismissWithDelay(2000L);
                return true;


        }
    }
}

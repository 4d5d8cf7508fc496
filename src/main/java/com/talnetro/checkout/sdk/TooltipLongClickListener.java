package com.talnetro.checkout.sdk;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talnetro.checkout.sdk.dataclasses.NetbankingDataClass;
import com.talnetro.checkout.sdk.dataclasses.WalletDataClass;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.skydoves.balloon.Balloon;

/**
 * Shows the long-pressed item's name in a tooltip anchored at layout. Index 0 needs fragment to be
 * a BottomSheetListFragment and reads bankList at position. Any other index needs a
 * BottomSheetGridFragment and reads walletList. A mismatch throws ClassCastException at the cast.
 */
public final class TooltipLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final BottomSheetDialogFragment fragment;
    public final ConstraintLayout layout;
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
            // The two branches build the same tooltip. They differ only in the fragment type and
            // the list the text comes from.
            case 0:
                BottomSheetListFragment bottomSheetListFragment = (BottomSheetListFragment) fragment;
                String bankName = ((NetbankingDataClass) bottomSheetListFragment.bankList.get(position)).getBankName();

                Context context = bottomSheetListFragment.requireContext();
                com.skydoves.balloon.i builder = new com.skydoves.balloon.i(context);
                builder.a();
                builder.b = 0.3F;
                builder.c();
                builder.g = 0.5F;
                builder.b();
                builder.w = 0.9F;
                builder.n = bankName;
                builder.o = ContextCompat.getColor(context, ColorIds.colorEnd);
                builder.l = ContextCompat.getColor(context, ColorIds.tooltip_bg);
                builder.E = com.skydoves.balloon.r.FADE;
                if (builder.E == com.skydoves.balloon.r.CIRCULAR) {
                    builder.L = false;
                }
                builder.B = builder.B;

                // Create the Balloon instance
                Balloon balloon = new Balloon(context, builder);
                balloon.r(layout, com.skydoves.balloon.u.BOTTOM);
                balloon.j(2000L);
                // Returning true consumes the long press, so no click event follows it.
                return true;


            default:
                BottomSheetGridFragment bottomSheetGridFragment = (BottomSheetGridFragment) fragment;
                String walletName = ((WalletDataClass) bottomSheetGridFragment.walletList.get(position)).getWalletName();

                Context context1 = bottomSheetGridFragment.requireContext();
                com.skydoves.balloon.i builder1 = new com.skydoves.balloon.i(context1);
                builder1.a();
                builder1.b = 0.3F;
                builder1.c();
                builder1.g = 0.5F;
                builder1.b();
                builder1.w = 0.9F;
                builder1.n = walletName;
                builder1.o = ContextCompat.getColor(context1, ColorIds.colorEnd);
                builder1.l = ContextCompat.getColor(context1, ColorIds.tooltip_bg);
                builder1.E = com.skydoves.balloon.r.FADE;
                if (builder1.E == com.skydoves.balloon.r.CIRCULAR) {
                    builder1.L = false;
                }
                builder1.B = builder1.B;

                Balloon balloon1 = new Balloon(context1, builder1);
                balloon1.r(layout, com.skydoves.balloon.u.BOTTOM);
                balloon1.j(2000L);
                return true;


        }
    }
}

/*
 * Acts as a bottom-sheet listener. Once the sheet's view is inflated, it attaches a click handler
 * built around that sheet to the ivBankDownClose image, and it does nothing when the sheet closes.
 */
package com.payu.ui.view.customViews;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

public final class BankDownCloseListener implements RoundedCornerBottomSheet.OnBottomSheetListener {
    public BankDownCloseListener(FragmentManager fragmentManager, String fragmentTag) {
    }

    /**
     * Wires the close image to a SheetClickListener that holds this sheet and the code 25, so the
     * handler can act on the sheet it belongs to.
     */
    @Override
    public final void getInflatedView(View view, RoundedCornerBottomSheet roundedCornerBottomSheet) {
        ((ImageView) view.findViewById(com.payu.ui.R.id.ivBankDownClose)).setOnClickListener(new SheetClickListener(roundedCornerBottomSheet, 25));
    }

    @Override
    public final void handleBottomSheetClose() {
    }
}

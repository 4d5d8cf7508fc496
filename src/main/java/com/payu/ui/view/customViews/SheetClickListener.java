package com.payu.ui.view.customViews;

import android.view.View;

import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

/**
 * Click listeners of the PayU bottom sheets (action types 24 and 25 of the R8-merged
 * PayUClickDispatcher): 24 BnplBottomSheetController's edit icon, 25 the bank-down sheet's close
 * icon. The action type selects which class the target is cast to on click.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SheetClickListener(Object target, int type) {
        this.actionType = type;
        this.target = target;
    }

    /**
     * Every case returns, so one click runs exactly one action. An unlisted type does nothing.
     */
    @Override
    public final void onClick(View v) {
        int type = actionType;
        Object o = target;
        switch (type) {
            case 24:
                ((BnplBottomSheetController) o).showEditState();
                return;

            case 25:
                ((RoundedCornerBottomSheet) o).dismiss();
                return;
        }
    }
}

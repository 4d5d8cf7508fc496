package com.payu.ui.view.customViews;

import android.view.View;

import com.payu.threedsui.view.activities.FallbackActivity;
import com.payu.ui.model.adapters.BankAdapter;
import com.payu.ui.model.adapters.TopBankAdapter;
import com.payu.ui.model.widgets.ViewToolTip;

/**
 * The PayU SDK's click listeners (action types 18-22 and 26; the app's types are
 * com.talnetro.checkout.sdk.ActionClickListener2's): the PayU checkout screens and adapters (24 and
 * 25, the bottom sheets' icons, are SheetClickListener). The action type selects which class the
 * target is cast to on click. It uses the PayU SDK's screens, adapters and view models, so it
 * builds only when those are present.
 */
public final class PayUClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public PayUClickDispatcher(Object target, int type) {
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
            case 18: {
                FallbackActivity activity = (FallbackActivity) o;
                activity.r();
                return;
            }

            case 19:
                BankAdapter.a((BankAdapter) o, v);
                return;

            case 20:
                TopBankAdapter.ViewHolder.c((TopBankAdapter.ViewHolder) o, v);
                return;

            case 21:
                TopBankAdapter.ViewHolder.a((TopBankAdapter) o, v);
                return;

            case 22:
                ViewToolTip.Companion.TooltipView.b((ViewToolTip.Companion.TooltipView) o, v);
                return;

            case 26: {
                // Each cast must hold, or this throws before the null check.
                com.payu.ui.viewmodel.k viewModel = ((com.payu.ui.view.fragments.o) (com.payu.ui.view.fragments.handlers.j) ((androidx.browser.customtabs.g) o).b).v;
                // With no view model the click does nothing.
                if (viewModel != null) {
                    viewModel.C();
                }
                return;
            }
        }
    }
}

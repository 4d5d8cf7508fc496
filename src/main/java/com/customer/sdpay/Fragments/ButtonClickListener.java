package com.customer.sdpay.Fragments;

import android.view.View;
import android.widget.CheckBox;

import com.customer.sdpay.Utils.AppUtils;

/**
 * Buttons of the prepaid plan details screen. Kind 0 (proceed to pay) registers the recharge,
 * paying from the wallet when it is ticked (a balance below the amount is refused), else online; kind 1 (change
 * plan) goes back to the plan list.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final PrepaidPlanDetailsFragment fragment;

    public ButtonClickListener(PrepaidPlanDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The constructor's title, subtitle, companyName, state and number hold the
                // mobile number, operator id, operator name, circle id and circle name.
                double rechargeAmount = Double.parseDouble(fragment.amount);
                if (((CheckBox) fragment.binding.proceedButton).isChecked()) {
                    // A ticked wallet pays the whole amount, so a balance short of it is refused.
                    if (fragment.walletAmount < rechargeAmount) {
                        AppUtils.showAlert("Error", "Sorry You Do not have enough Balance in Wallet.", fragment.getActivity(), null);
                        return;
                    }
                    fragment.paymentMethod = "Wallet";
                    fragment.onlineAmount = 0;
                } else {
                    fragment.paymentMethod = "Online";
                    fragment.onlineAmount = rechargeAmount;
                }
                fragment.submitBeforeRecharge(fragment.title, fragment.subtitle, fragment.state, fragment.companyName, fragment.number, "");
                return;
            }
            default:
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}

package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.customer.sdpay.Activities.Home;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Pay-method spinner of WithdrawFragment (index 0 wallet, index 1 bank). It marks a method as
 * chosen, applies that method's admin charge as the commission percentage, shows the bank panel
 * for the bank method (or asks for a bank account first) and refreshes the fee and net amounts.
 */
public final class WithdrawMethodListener implements MaterialSpinner.OnItemSelectedListener {
    public final WithdrawFragment fragment;

    public WithdrawMethodListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        WithdrawFragment fragment = this.fragment;
        fragment.methodayPay = true;
        fragment.edtpayMethod.setError(null);
        if (position == 1) {
            if (TextUtils.isEmpty(Home.bankIfsc)) {
                fragment.showNoBankAccountFound(fragment.getActivity());
                return;
            }
            if (!TextUtils.isEmpty(fragment.availablePv)) {
                fragment.PvCommision = Double.parseDouble(fragment.availablePv);
            }
            fragment.personal.setVisibility(View.VISIBLE);
            fragment.upi.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(fragment.adminChargeWallet)) {
                fragment.PvCommision = Double.parseDouble(fragment.adminChargeWallet);
            }
            fragment.personal.setVisibility(View.GONE);
            fragment.upi.setVisibility(View.GONE);
        }
        fragment.updateMinPV(fragment.edtPv.getText().toString());
    }
}

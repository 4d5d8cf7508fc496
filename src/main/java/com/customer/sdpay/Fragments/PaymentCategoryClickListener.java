/*
 * Handles a tap on a payment category on the recharge screen. Category id "1" opens
 * ClearableInputFragment and "2" opens ContactsFragment. Each one replaces content_frame in a
 * back-stack transaction named "myfragment". Before navigating, the matching flag in
 * Home.globalVars must equal "1", compared case-insensitively: the mobile status for "1" and the
 * postpaid status for "2". Otherwise an alert shows the matching reason text. Any other category
 * id does nothing.
 */
package com.customer.sdpay.Fragments;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.CategoryClickListener;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Model.GetPaymentCategoriesModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class PaymentCategoryClickListener implements CategoryClickListener {
    public final RechargeFragment fragment;

    public PaymentCategoryClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int i) {
        RechargeFragment rechargeFragment = this.fragment;
        // i indexes the fragment's categories list directly; the raw element is cast to
        // GetPaymentCategoriesModel before its id is read.
        if (((GetPaymentCategoriesModel) rechargeFragment.categories.get(i)).getCat_id().equals("1")) {
            GetPVModel.Globalvars globalvars = Home.globalVars;
            // A null globalVars counts as disabled, and the alert then has an empty message.
            if (globalvars == null || !globalvars.getMobileStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", globalvars == null ? "" : globalvars.getMobileReason(), rechargeFragment.getActivity(), null);
                return;
            }
            ClearableInputFragment clearableInputFragment = new ClearableInputFragment();
            FragmentManager supportFragmentManager = rechargeFragment.getActivity().getSupportFragmentManager();
            // The result is unused; this call only throws a NullPointerException early if the
            // manager is null.
            supportFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, clearableInputFragment, null);
            // Adding to the back stack lets Back undo the replace and return to the recharge
            // screen.
            transaction.addToBackStack("myfragment");
            transaction.commit();
        } else if (((GetPaymentCategoriesModel) rechargeFragment.categories.get(i)).getCat_id().equals("2")) {
            GetPVModel.Globalvars globalvars2 = Home.globalVars;
            // Same gate as category "1", using the postpaid status and postpaid reason instead.
            if (globalvars2 == null || !globalvars2.getMobilePostpaidStatus().equalsIgnoreCase("1")) {
                AppUtils.showAlert("Error Occured", globalvars2 == null ? "" : globalvars2.getMobilePostpaidReason(), rechargeFragment.getActivity(), null);
                return;
            }
            ContactsFragment contactsFragment = new ContactsFragment();
            FragmentManager supportFragmentManager2 = rechargeFragment.getActivity().getSupportFragmentManager();
            supportFragmentManager2.getClass();
            androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
            transaction2.replace(R.id.content_frame, contactsFragment, null);
            transaction2.addToBackStack("myfragment");
            transaction2.commit();
        }
    }
}

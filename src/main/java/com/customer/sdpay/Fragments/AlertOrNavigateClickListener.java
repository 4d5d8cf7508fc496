/*
 * Handles a dashboard click in one of two ways, chosen by the action code fixed at construction.
 * Code 0 shows an alert whose text is the app message in Home.globalVars. Any other code replaces
 * the content_frame view with a new PaidBillFragment.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class AlertOrNavigateClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    GetPVModel.Globalvars globalvars = Home.globalVars;
                    DashboardFragment dashboardFragment = this.fragment;
                    // The message comes from the shared Home.globalVars, so that object must be
                    // populated before this click. The alert is shown over the fragment's
                    // activity.
                    AppUtils.showAlert("Alert", Home.globalVars.getAppMsg(), dashboardFragment.getActivity(), null);
                    return;
                }
            default:
                {
                    GetPVModel.Globalvars globalvars = Home.globalVars;
                    DashboardFragment dashboardFragment2 = this.fragment;
                    PaidBillFragment paidBillFragment = new PaidBillFragment();
                    FragmentManager supportFragmentManager = android.support.v4.media.AppHelpers.activityFragmentManager(dashboardFragment2);
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.content_frame, paidBillFragment, null);
                    // Pushing under the name "myfragment" lets the back button return to the
                    // dashboard instead of leaving the activity.
                    transaction.addToBackStack("myfragment");
                    transaction.commit();
                    return;
                }
        }
    }

    public AlertOrNavigateClickListener(DashboardFragment dashboardFragment, int i) {
        this.action = i;
        this.fragment = dashboardFragment;
    }
}

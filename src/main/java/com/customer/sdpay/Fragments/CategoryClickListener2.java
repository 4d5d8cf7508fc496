/*
 * Handles taps on the dashboard's category list. It looks up the tapped item's cat_id in the host
 * DashboardFragment and opens the matching screen in the activity's content_frame. IDs 1 and 8
 * open RechargeFragment and ServicesFragment with no check. IDs 2 to 7 open an
 * OperatorListFragment for one service only when that service's status in Home.globalVars is 1;
 * otherwise an alert shows that service's reason. Each navigation replaces content_frame and is
 * added to the back stack under myfragment, so Back undoes it.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.CategoryClickListener;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public final class CategoryClickListener2 implements CategoryClickListener {
    /**
     * catarray is read on every tap, so the listener always sees the host's current list.
     */
    public final DashboardFragment host;

    /**
     * position must be a valid index into host.catarray, and the item's getCat_id must not be
     * null, or the lookup throws. An ID outside 1 to 8 matches no branch, and the tap does
     * nothing.
     */
    @Override
    public void onItemClick( int position) {
        if (host.catarray.get(position).getCat_id().equals("1")) {
            RechargeFragment fragment = new RechargeFragment();
            androidx.fragment.app.FragmentManager fragmentManager = android.support.v4.media.AppHelpers.activityFragmentManager(host);
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment, null);
            transaction.addToBackStack("myfragment");
            transaction.commit();
        } else if (host.catarray.get(position).getCat_id().equals("2")) {
            // The status is compared with 1 ignoring case. For example, a gas status of 1 opens
            // OperatorListFragment with LPG, while 0 shows getGasReason in an alert.
            if (Home.globalVars != null && Home.globalVars.getGasStatus().equalsIgnoreCase("1")) {
                OperatorListFragment fragment = new OperatorListFragment("LPG");
                android.support.v4.media.AppHelpers.replaceWithBackStack(android.support.v4.media.AppHelpers.activityFragmentManager(host), R.id.content_frame, fragment, null, "myfragment");
            } else if (Home.globalVars != null) {
                AppUtils.showAlert("Error Occured", Home.globalVars.getGasReason(), host.getActivity(), null);
            }
        } else if (host.catarray.get(position).getCat_id().equals("3")) {
            // The same rule applies per service: an electricity status of 1 opens the Electricity
            // operator list, and any other value shows getElectricityReason.
            if (Home.globalVars != null && Home.globalVars.getElectricityStatus().equalsIgnoreCase("1")) {
                OperatorListFragment fragment = new OperatorListFragment("Electricity");
                android.support.v4.media.AppHelpers.replaceWithBackStack(android.support.v4.media.AppHelpers.activityFragmentManager(host), R.id.content_frame, fragment, null, "myfragment");
            } else if (Home.globalVars != null) {
                AppUtils.showAlert("Error Occured", Home.globalVars.getElectricityReason(), host.getActivity(), null);
            }
        } else if (host.catarray.get(position).getCat_id().equals("4")) {
            if (Home.globalVars != null && Home.globalVars.getBroadbandStatus().equalsIgnoreCase("1")) {
                OperatorListFragment fragment = new OperatorListFragment("Broadband");
                android.support.v4.media.AppHelpers.replaceWithBackStack(android.support.v4.media.AppHelpers.activityFragmentManager(host), R.id.content_frame, fragment, null, "myfragment");
            } else if (Home.globalVars != null) {
                AppUtils.showAlert("Error Occured", Home.globalVars.getBroadbandReason(), host.getActivity(), null);
            }
        } else if (host.catarray.get(position).getCat_id().equals("5")) {
            if (Home.globalVars != null && Home.globalVars.getMuncipalStatus().equalsIgnoreCase("1")) {
                OperatorListFragment fragment = new OperatorListFragment("Municipality");
                android.support.v4.media.AppHelpers.replaceWithBackStack(android.support.v4.media.AppHelpers.activityFragmentManager(host), R.id.content_frame, fragment, null, "myfragment");
            } else if (Home.globalVars != null) {
                AppUtils.showAlert("Error Occured", Home.globalVars.getMuncipalReason(), host.getActivity(), null);
            }
        } else if (host.catarray.get(position).getCat_id().equals("6")) {
            if (Home.globalVars != null && Home.globalVars.getFastagStatus().equalsIgnoreCase("1")) {
                com.customer.sdpay.Fragments.OperatorListFragment fragment = new com.customer.sdpay.Fragments.OperatorListFragment("Fastag");
                android.support.v4.media.AppHelpers.replaceWithBackStack(android.support.v4.media.AppHelpers.activityFragmentManager(host), R.id.content_frame, fragment, null, "myfragment");
            } else if (Home.globalVars != null) {
                AppUtils.showAlert("Error Occured", Home.globalVars.getFastagReason(), host.getActivity(), null);
            }
        } else if (host.catarray.get(position).getCat_id().equals("7")) {
            if (Home.globalVars != null && Home.globalVars.getInsuranceStatus().equalsIgnoreCase("1")) {
                com.customer.sdpay.Fragments.OperatorListFragment fragment = new com.customer.sdpay.Fragments.OperatorListFragment("Insurance");
                android.support.v4.media.AppHelpers.replaceWithBackStack(android.support.v4.media.AppHelpers.activityFragmentManager(host), R.id.content_frame, fragment, null, "myfragment");
            } else if (Home.globalVars != null) {
                AppUtils.showAlert("Error Occured", Home.globalVars.getInsuranceReason(), host.getActivity(), null);
            }
        } else if (host.catarray.get(position).getCat_id().equals("8")) {
            // Like ID 1, this branch skips the status check, replaces content_frame directly and
            // adds the change to the back stack.
            com.customer.sdpay.Fragments.ServicesFragment fragment = new com.customer.sdpay.Fragments.ServicesFragment();
            androidx.fragment.app.FragmentManager fragmentManager = android.support.v4.media.AppHelpers.activityFragmentManager(host);
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment, null);
            transaction.addToBackStack("myfragment");
            transaction.commit();
        }
    }

    /**
     * The host must be attached to an activity when a tap arrives, since navigation uses the
     * host's activity fragment manager and alerts use host.getActivity().
     */
    public CategoryClickListener2(DashboardFragment shortPayFragment) {
        this.host = shortPayFragment;
    }
}

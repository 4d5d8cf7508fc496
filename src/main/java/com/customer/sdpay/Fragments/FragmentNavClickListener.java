/*
 * Click handler for DashboardFragment that swaps the main content frame to another screen. The
 * type given at construction picks the destination: 0 opens OfferFragment, 1 opens
 * AddBalanceFragment, and any other value opens TransferFragment. Each transaction replaces
 * R.id.content_frame and is added to the back stack under "myfragment", so Back returns to the
 * dashboard.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.R;

public final class FragmentNavClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardFragment host;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DashboardFragment fragment = this.host;
        switch (type) {
            case 0:
                OfferFragment offerFragment = new OfferFragment();
                // A new destination instance is built and committed on every click. Repeated taps
                // therefore push repeated back-stack entries.
                androidx.fragment.app.FragmentManager supportFragmentManager = android.support.v4.media.AppHelpers.activityFragmentManager(fragment);
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, offerFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                break;
            case 1:
                AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
                androidx.fragment.app.FragmentManager supportFragmentManager2 = android.support.v4.media.AppHelpers.activityFragmentManager(fragment);
                androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                transaction2.replace(R.id.content_frame, addBalanceFragment, null);
                transaction2.addToBackStack("myfragment");
                transaction2.commit();
                break;
            default:
                TransferFragment transferFragment = new TransferFragment();
                androidx.fragment.app.FragmentManager supportFragmentManager3 = android.support.v4.media.AppHelpers.activityFragmentManager(fragment);
                androidx.fragment.app.FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                transaction3.replace(R.id.content_frame, transferFragment, null);
                transaction3.addToBackStack("myfragment");
                transaction3.commit();
                break;
        }
    }

    /**
     * type is fixed at construction, so one listener instance always leads to the same
     * destination.
     */
    public FragmentNavClickListener(DashboardFragment dashboardFragment, int type) {
        this.type = type;
        this.host = dashboardFragment;
    }
}

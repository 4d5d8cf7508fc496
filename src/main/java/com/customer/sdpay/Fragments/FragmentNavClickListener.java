package com.customer.sdpay.Fragments;

import android.view.View;

import com.customer.sdpay.R;

/**
 * Dashboard click handler. Type 0 opens OfferFragment, type 1 opens AddBalanceFragment, and any
 * other value opens TransferFragment.
 */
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
                androidx.fragment.app.v0 supportFragmentManager = android.support.v4.media.c.c(fragment);
                // Every branch builds a fresh fragment and transaction for R.id.content_frame
                // under the same "myfragment" name; only the fragment class differs.
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                transaction.f(R.id.content_frame, offerFragment, null);
                transaction.c("myfragment");
                transaction.h();
                break;
            case 1:
                AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
                androidx.fragment.app.v0 supportFragmentManager2 = android.support.v4.media.c.c(fragment);
                androidx.fragment.app.a transaction2 = new androidx.fragment.app.a(supportFragmentManager2);
                transaction2.f(R.id.content_frame, addBalanceFragment, null);
                transaction2.c("myfragment");
                transaction2.h();
                break;
            default:
                TransferFragment transferFragment = new TransferFragment();
                androidx.fragment.app.v0 supportFragmentManager3 = android.support.v4.media.c.c(fragment);
                androidx.fragment.app.a transaction3 = new androidx.fragment.app.a(supportFragmentManager3);
                transaction3.f(R.id.content_frame, transferFragment, null);
                transaction3.c("myfragment");
                transaction3.h();
                break;
        }
    }

    /**
     * Type is fixed at construction, so one listener instance always opens the same screen.
     */
    public FragmentNavClickListener(DashboardFragment dashboardFragment, int type) {
        this.type = type;
        this.host = dashboardFragment;
    }
}

/*
 * Click handler shared by two recharge-screen controls, chosen by type. type 0 opens
 * AddBalanceFragment in content_frame and adds it to the back stack. Any other value reloads
 * memberships for Home.locationCoords with an empty string and null, then collapses the search
 * view.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;

public final class RechargeActionClickListener implements View.OnClickListener {
    public final int type;
    public final RechargeFragment fragment;

    public RechargeActionClickListener(RechargeFragment rechargeFragment, int i) {
        this.type = i;
        this.fragment = rechargeFragment;
    }

    @Override
    public void onClick(View view) {
        switch (type)
        {
            case 0:

                AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
                FragmentManager ft = this.fragment.getActivity().getSupportFragmentManager();
                // The result is unused; this only fails fast with a NullPointerException when the
                // manager is null.
                ft.getClass();
                FragmentTransaction fragmentTransaction = ft.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, addBalanceFragment, null);
                fragmentTransaction.addToBackStack("myfragment");
                fragmentTransaction.commit();

                break;
            default:
                // The reload does not use the search view's text, and the view is collapsed
                // afterwards.
                this.fragment.loadMemberships(Home.locationCoords,"",null);
                this.fragment.searchView.onActionViewCollapsed();

                break;
        }
    }
}

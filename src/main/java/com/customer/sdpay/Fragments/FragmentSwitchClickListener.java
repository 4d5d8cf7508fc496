/*
 * Routes a click on the bank payment screen by the type fixed at construction. Type 0 asks the
 * fragment to show its add-bank dialog. Type 1 replaces the content frame with a
 * MultiplePayFragment built from the fragment's beneficiaries. Any other type replaces it with a
 * BankDetailsFragment.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.customer.sdpay.R;

public final  class FragmentSwitchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (type) {
                case 0 :
                    fragment.showAddBankDialog(0,true);
                    break;
                case 1:
                    MultiplePayFragment multiplePayFragment = new MultiplePayFragment(fragment.beneficiaries);
                    // The cast assumes the fragment's context is a FragmentActivity. A detached
                    // fragment yields null here, and the next call throws.
                    androidx.fragment.app.FragmentManager fragmentManager = ((FragmentActivity)fragment.getContext()).getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, multiplePayFragment,null);
                    // The replace is recorded on the back stack, so Back restores the bank payment
                    // screen.
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                    break;
                default :
                    // Same replace-and-record sequence as case 1, with a new BankDetailsFragment
                    // each click.
                    BankDetailsFragment BankDetails = new BankDetailsFragment();
                    androidx.fragment.app.FragmentManager fragmentNAManager = ((FragmentActivity)fragment.getContext()).getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentNATransaction = fragmentNAManager.beginTransaction();
                    fragmentNATransaction.replace(R.id.content_frame, BankDetails,null);
                    fragmentNATransaction.addToBackStack("myfragment");
                    fragmentNATransaction.commit();
                    break;
            }
        }

        public final  int type;
        public final  BankPayFragment fragment;

            public FragmentSwitchClickListener(BankPayFragment bankpayfragment, int type)
            {
                this.type = type;
                fragment = bankpayfragment;
            }
    }

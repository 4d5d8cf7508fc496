/*
 * Handles four kinds of click on the add-balance screen, chosen by the type passed at
 * construction. Type 0 shows an HTML help alert about adding balance. Types 1 and 2 pop the top
 * back-stack entry at once, then put a KycFragment or a BankDetailsFragment into the content frame
 * and record that on the back stack. Any other type toggles the fragment's myBankDetailsLayout
 * between shown and gone.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.customer.sdpay.R;

public final  class HelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (type) {
                case 0 :
                    // The message is HTML, which Html.fromHtml later renders as bold runs and line
                    // breaks in the alert.
                    String msg = "<b>How to Add Balance to Your Zentrix Account:</b><br><br>" +
                            "<b>Step 1:</b><br>" +
                            "Add the provided Zentrix virtual account details as a beneficiary in the bank account you have registered with Zentrix. " +
                            "This can be done through your bank's mobile application or online internet banking.<br><br>" +

                            "<b>Step 2:</b><br>" +
                            "Transfer the desired amount to the Zentrix virtual account using one of the following methods:<br>" +
                            "&#8226; <b>IMPS</b> (Immediate Payment Service)<br>" +

                            "<b>Step 3:</b><br>" +
                            "After completing the transfer, please allow some time for the amount to be credited to your Zentrix account balance.<br><br>" +

                            "<b>Note:</b><br>" +
                            "Ensure that the transfer is made from the same bank account you have registered with Zentrix to avoid delays or issues.";
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, instead of handing null to the builder. The null listener on OK
                    // means the button just dismisses the alert.
                    new AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Alert")
                            .setMessage(Html.fromHtml(msg,Html.FROM_HTML_MODE_LEGACY))
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    break;
                case 1:
                    KycFragment newKycFragment = new KycFragment();
                    // popBackStackImmediate runs synchronously, so the top entry is gone before
                    // the new transaction begins. The KYC screen therefore takes that entry's
                    // place, and Back from it skips the popped entry.
                    fragment.homeActivity.getSupportFragmentManager().popBackStackImmediate();
                    androidx.fragment.app.FragmentManager mainFragmentManager1 = fragment.homeActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction mainTransaction1 = mainFragmentManager1.beginTransaction();
                    // The fragment manager is fetched again after the pop, from the same
                    // homeActivity, before the replace.
                    mainTransaction1.replace(R.id.content_frame, newKycFragment,null);
                    mainTransaction1.addToBackStack("myfragment");
                    mainTransaction1.commit();
                    break;
                case 2:
                    BankDetailsFragment BankDetails = new BankDetailsFragment();
                    // Same pop-then-replace order as case 1, here leading to a new
                    // BankDetailsFragment.
                    fragment.homeActivity.getSupportFragmentManager().popBackStackImmediate();
                    androidx.fragment.app.FragmentManager fragmentNAManager = fragment.homeActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentNATransaction = fragmentNAManager.beginTransaction();
                    fragmentNATransaction.replace(R.id.content_frame, BankDetails,null);
                    fragmentNATransaction.addToBackStack("myfragment");
                    fragmentNATransaction.commit();
                    break;
                default :
                    // Only VISIBLE counts as shown, so an INVISIBLE layout is made VISIBLE rather
                    // than GONE.
                    if(fragment.myBankDetailsLayout.getVisibility() == View.VISIBLE) {
                        fragment.myBankDetailsLayout.setVisibility(View.GONE);
                    }else{
                        fragment.myBankDetailsLayout.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        public final  int type;
        /**
         * Supplies the context, homeActivity and myBankDetailsLayout, all read when the click
         * happens.
         */
        public final  AddBalanceFragment fragment;

            public HelpClickListener(AddBalanceFragment addbalancefragment, int type)
            {
                this.type = type;
                fragment = addbalancefragment;
            }
    }

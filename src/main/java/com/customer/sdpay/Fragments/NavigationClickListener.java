/*
 * Routes clicks on the card membership screen by the action code fixed at construction. Code 0
 * checks the stored KYC flag. If it is set, the code closes the card activity and broadcasts
 * "buynewplan"; otherwise it asks the user to verify KYC first. Codes 1 to 5 paint the activity
 * toolbar black and replace content_frame with a transfer list, load, details, membership report
 * or month-wise report fragment, each pushed on the back stack. Every other code only changes view
 * visibility inside the fragment itself.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final MyCardMembershipFragment membershipFragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both strings are filled only on the unverified path of code 0.
        String alertTitle;
        String alertMessage;
        MyCardMembershipFragment myCardMembershipFragment = this.membershipFragment;
        switch (this.action) {
            case 0:
                // The flag is read from preferences under the key "kyc_verifed" with "0" as the
                // default, so a missing entry counts as not verified. Only "1" passes, in either
                // letter case.
                String verifedStatus = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(myCardMembershipFragment.getContext(), "kyc_verifed", "0");
                if (verifedStatus.equalsIgnoreCase("1")) {
                    // The activity is finished before the broadcast is sent, and the same activity
                    // is the context given to LocalBroadcastManager. Any receiver registered in
                    // this process for the "buynewplan" action gets it.
                    myCardMembershipFragment.cardActivity.finish();
                    MyCardActivity myCardActivity = myCardMembershipFragment.cardActivity;
                    Intent intent = new Intent("buynewplan");
                    LocalBroadcastManager.getInstance(myCardActivity).sendBroadcast(intent);
                    return;
                }
                alertTitle = myCardMembershipFragment.getString(R.string.your_account_was_not_kyc_verified);
                alertMessage = myCardMembershipFragment.getString(R.string.please_verified_kyc_first);
                AlertDialog.Builder builder = new AlertDialog.Builder(myCardMembershipFragment.getContext());
                builder.setTitle(alertTitle);
                builder.setMessage(alertMessage);
                // Unverified users get a title and message from string resources and a "KYC
                // Verify" button handled by DialogClickListener2 with code 12. The dialog has no
                // negative button.
                builder.setPositiveButton("KYC Verify", new DialogClickListener2(myCardMembershipFragment, 12));
                builder.show();
                return;
            case 1:
                myCardMembershipFragment.cardActivity.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                // Codes 1, 3, 4 and 5 pass the membership fragment's cardId to the new fragment,
                // code 5 also passes deductType, and code 2 opens CardLoadFragment with no
                // arguments.
                CardTransferListFragment fragment = new CardTransferListFragment(myCardMembershipFragment.cardId);
                // Codes 1 to 5 take the fragment manager from getActivity(), so the fragment must
                // be attached when clicked. The toolbar is reached through the separate
                // cardActivity field.
                FragmentManager fragmentManager = myCardMembershipFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, fragment, null);
                // Each push uses the back-stack name "myfragment", so back pops to this membership
                // screen.
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            case 2:
                myCardMembershipFragment.cardActivity.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                CardLoadFragment fragment2 = new CardLoadFragment();
                FragmentManager fragmentManager2 = myCardMembershipFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.replace(R.id.content_frame, fragment2, null);
                transaction2.addToBackStack("myfragment");
                transaction2.commit();
                return;
            case 3:
                myCardMembershipFragment.cardActivity.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                CardDetailsFragment fragment3 = new CardDetailsFragment(myCardMembershipFragment.cardId);
                FragmentManager fragmentManager3 = myCardMembershipFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                transaction3.replace(R.id.content_frame, fragment3, null);
                transaction3.addToBackStack("myfragment");
                transaction3.commit();
                return;
            case 4:
                myCardMembershipFragment.cardActivity.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                MembershipReportFragment f = new MembershipReportFragment(myCardMembershipFragment.cardId);
                FragmentManager supportFragmentManager = myCardMembershipFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction4 = supportFragmentManager.beginTransaction();
                transaction4.replace(R.id.content_frame, f, null);
                transaction4.addToBackStack("myfragment");
                transaction4.commit();
                return;
            case 5:
                myCardMembershipFragment.cardActivity.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                CardMonthWiseReportFragment membershipReportFragment = new CardMonthWiseReportFragment(myCardMembershipFragment.cardId, myCardMembershipFragment.deductType);
                FragmentManager supportFragmentManager2 = myCardMembershipFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction5 = supportFragmentManager2.beginTransaction();
                transaction5.replace(R.id.content_frame, membershipReportFragment, null);
                transaction5.addToBackStack("myfragment");
                transaction5.commit();
                return;
            default:
                // Any other action code (6, the view-card tile) shows the close icon and the CVV
                // switch and hides the view-card tile.
                myCardMembershipFragment.binding.closeIcon.setVisibility(View.VISIBLE);
                myCardMembershipFragment.binding.viewCardLayout.setVisibility(View.GONE);
                myCardMembershipFragment.binding.balanceSwitch.setVisibility(View.VISIBLE);
                return;
        }
    }

    public NavigationClickListener(MyCardMembershipFragment myCardMembershipFragment, int i) {
        this.action = i;
        this.membershipFragment = myCardMembershipFragment;
    }
}

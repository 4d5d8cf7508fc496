/*
 * Handles a button press on a dialog shown from Home. dialogType 0 closes the dialog and puts the
 * KYC screen into the content frame, pushing it on the back stack, while any other type closes
 * every activity in the task with finishAffinity. The which argument is never read, so every
 * button on the dialog acts the same.
 */
package com.customer.sdpay.Activities;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.R;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int dialogType;
    public final Home home;

    public HomeDialogClickListener(Home home, int dialogType){
        this.dialogType = dialogType;
        this.home = home;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dialogType) {
            case 0:
                dialog.dismiss();
                KycFragment kycFragment = new KycFragment();
                // Pending transactions are executed first so that this replace is applied on top
                // of the latest fragment state.
                home.getSupportFragmentManager().executePendingTransactions();
                FragmentManager fragmentManager = home.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, kycFragment, null);
                fragmentTransaction.addToBackStack("myfragment");
                fragmentTransaction.commit();
                return;
            default:
                home.finishAffinity();
                return;
        }
    }
}

/*
 * Handles taps for dashboard tiles and rating-bar stars in one listener, choosing the behavior
 * from the type and position given at construction. For types 0 to 3 the target is a
 * DashboardPagerAdapter. Its context supplies the FragmentManager, and its fragment field is told
 * when KYC is not verified. A successful tap replaces the content_frame container with a new
 * fragment and pushes the change on the back stack. Any other type treats the target as a
 * CustomRatingBar and forwards the position to it.
 */
package com.customer.sdpay.Adapters;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.BoardingTimesHost;
import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.Fragments.MyQrCodeFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.R;
import com.stepstone.apprating.ratingbar.CustomRatingBar;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the action within a type. For types 0 to 3, only 0 and 1 do anything; any other
     * position makes the tap a no-op.
     */
    public final int position;
    /**
     * Chooses the branch in onClick, and with it the class that target is cast to.
     */
    public final int type;
    /**
     * Kept as Object so one class serves both uses. Its runtime type must match the type value, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public NavigationClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        // Types 0-3 are the dashboard rows, anything else is a rating bar star
        switch (type) {
            // Type 0: position 0 opens MyQrCodeFragment with no KYC check, and position 1 opens
            // BankDetailsFragment only for verified users.
            case 0:
                if (position == 0) {
                    MyQrCodeFragment myQrCodeFragment = new MyQrCodeFragment();
                    // The adapter's context must be a FragmentActivity. The getClass() call throws
                    // NullPointerException if the manager is null, before any transaction starts.
                    FragmentManager supportFragmentManager = ((FragmentActivity) ((DashboardPagerAdapter) target).context).getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // replace swaps out whatever fragment is in content_frame, and addToBackStack
                    // under the name myfragment lets Back return to the previous screen. commit
                    // schedules the change instead of running it immediately.
                    transaction.replace(R.id.content_frame, myQrCodeFragment, null);
                    transaction.addToBackStack("myfragment");
                    transaction.commit();
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    DashboardPagerAdapter dashboardPagerAdapter = (DashboardPagerAdapter) target;
                    // KYC gate: the stored kyc_verifed preference must equal "1", ignoring case. A
                    // missing value defaults to "0", and it and every other value count as
                    // unverified.
                    if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(dashboardPagerAdapter.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        BankDetailsFragment bankDetailsFragment = new BankDetailsFragment();
                        FragmentManager supportFragmentManager2 = ((FragmentActivity) dashboardPagerAdapter.context).getSupportFragmentManager();
                        supportFragmentManager2.getClass();
                        androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                        transaction2.replace(R.id.content_frame, bankDetailsFragment, null);
                        transaction2.addToBackStack("myfragment");
                        transaction2.commit();
                        return;
                    }
                    // Unverified users are not navigated anywhere; the adapter's fragment is
                    // notified instead. When that fragment is null, the tap does nothing.
                    BoardingTimesHost boardingTimesHost = dashboardPagerAdapter.fragment;
                    if (boardingTimesHost != null) {
                        boardingTimesHost.onKycNotVerified();
                        return;
                    }
                    return;
                }
            // Type 1: position 0 opens AddBalanceFragment behind the KYC gate, and position 1
            // opens KycFragment without the gate, so unverified users can still reach it.
            case 1:
                Log.e("click", "ll2 position" + position);
                if (position == 0) {
                    DashboardPagerAdapter dashboardPagerAdapter2 = (DashboardPagerAdapter) target;
                    if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(dashboardPagerAdapter2.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
                        FragmentManager supportFragmentManager3 = ((FragmentActivity) dashboardPagerAdapter2.context).getSupportFragmentManager();
                        supportFragmentManager3.getClass();
                        androidx.fragment.app.FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                        transaction3.replace(R.id.content_frame, addBalanceFragment, null);
                        transaction3.addToBackStack("myfragment");
                        transaction3.commit();
                        return;
                    }
                    BoardingTimesHost boardingTimesHost2 = dashboardPagerAdapter2.fragment;
                    if (boardingTimesHost2 != null) {
                        boardingTimesHost2.onKycNotVerified();
                        return;
                    }
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    KycFragment kycFragment = new KycFragment();
                    FragmentManager supportFragmentManager4 = ((FragmentActivity) ((DashboardPagerAdapter) target).context).getSupportFragmentManager();
                    supportFragmentManager4.getClass();
                    androidx.fragment.app.FragmentTransaction transaction4 = supportFragmentManager4.beginTransaction();
                    transaction4.replace(R.id.content_frame, kycFragment, null);
                    transaction4.addToBackStack("myfragment");
                    transaction4.commit();
                    return;
                }
            // Type 2: position 0 opens SdToSdFragment behind the KYC gate, and position 1 opens
            // TransactionStatementFragment without it.
            case 2:
                Log.e("click", "ll3 position" + position);
                if (position == 0) {
                    DashboardPagerAdapter dashboardPagerAdapter3 = (DashboardPagerAdapter) target;
                    if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(dashboardPagerAdapter3.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        SdToSdFragment sdToSdFragment = new SdToSdFragment();
                        FragmentManager supportFragmentManager5 = ((FragmentActivity) dashboardPagerAdapter3.context).getSupportFragmentManager();
                        supportFragmentManager5.getClass();
                        androidx.fragment.app.FragmentTransaction transaction5 = supportFragmentManager5.beginTransaction();
                        transaction5.replace(R.id.content_frame, sdToSdFragment, null);
                        transaction5.addToBackStack("myfragment");
                        transaction5.commit();
                        return;
                    }
                    BoardingTimesHost boardingTimesHost3 = dashboardPagerAdapter3.fragment;
                    if (boardingTimesHost3 != null) {
                        boardingTimesHost3.onKycNotVerified();
                        return;
                    }
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    TransactionStatementFragment transactionStatementFragment = new TransactionStatementFragment();
                    FragmentManager supportFragmentManager6 = ((FragmentActivity) ((DashboardPagerAdapter) target).context).getSupportFragmentManager();
                    supportFragmentManager6.getClass();
                    androidx.fragment.app.FragmentTransaction transaction6 = supportFragmentManager6.beginTransaction();
                    transaction6.replace(R.id.content_frame, transactionStatementFragment, null);
                    transaction6.addToBackStack("myfragment");
                    transaction6.commit();
                    return;
                }
            // Type 3 matches type 2, except that position 0 opens BankPayFragment. Position 1
            // opens the same TransactionStatementFragment.
            case 3:
                Log.e("click", "ll4 position" + position);
                if (position == 0) {
                    DashboardPagerAdapter dashboardPagerAdapter4 = (DashboardPagerAdapter) target;
                    if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(dashboardPagerAdapter4.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        BankPayFragment bankPayFragment = new BankPayFragment();
                        FragmentManager supportFragmentManager7 = ((FragmentActivity) dashboardPagerAdapter4.context).getSupportFragmentManager();
                        supportFragmentManager7.getClass();
                        androidx.fragment.app.FragmentTransaction transaction7 = supportFragmentManager7.beginTransaction();
                        transaction7.replace(R.id.content_frame, bankPayFragment, null);
                        transaction7.addToBackStack("myfragment");
                        transaction7.commit();
                        return;
                    }
                    BoardingTimesHost boardingTimesHost4 = dashboardPagerAdapter4.fragment;
                    if (boardingTimesHost4 != null) {
                        boardingTimesHost4.onKycNotVerified();
                        return;
                    }
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    TransactionStatementFragment transactionStatementFragment2 = new TransactionStatementFragment();
                    FragmentManager supportFragmentManager8 = ((FragmentActivity) ((DashboardPagerAdapter) target).context).getSupportFragmentManager();
                    supportFragmentManager8.getClass();
                    androidx.fragment.app.FragmentTransaction transaction8 = supportFragmentManager8.beginTransaction();
                    transaction8.replace(R.id.content_frame, transactionStatementFragment2, null);
                    transaction8.addToBackStack("myfragment");
                    transaction8.commit();
                    return;
                }
            // Every type outside 0 to 3 lands here, so a dashboard listener built with any other
            // type fails the CustomRatingBar cast. The position and true are passed to the bar's b
            // method.
            default:
                ((CustomRatingBar) target).b(position, true);
                return;
        }
    }
}

package com.customer.sdpay.Adapters;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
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

/**
 * One click handler shared by the dashboard rows and the rating bar stars. type picks the branch,
 * and target's class must match that branch.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int position;
    public final int type;
    public final Object target;

    /**
     * Constructor argument order is position, type, target, which differs from the field order.
     */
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
            // For types 0-3, target must be a DashboardPagerAdapter whose context is a
            // FragmentActivity, or the casts throw ClassCastException.
            case 0:
                // Position 0 opens the QR code screen with no KYC check. Position 1 opens bank
                // details only when KYC is verified. Other positions do nothing.
                if (position == 0) {
                    MyQrCodeFragment myQrCodeFragment = new MyQrCodeFragment();
                    FragmentManager supportFragmentManager = ((FragmentActivity) ((DashboardPagerAdapter) target).context).getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    // Every destination uses this same transaction sequence on R.id.content_frame
                    // with the name "myfragment". Keep new destinations consistent with it.
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.f(R.id.content_frame, myQrCodeFragment, null);
                    transaction.c("myfragment");
                    transaction.h();
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    DashboardPagerAdapter dashboardPagerAdapter = (DashboardPagerAdapter) target;
                    // Only a value equal to "1", ignoring case, opens the screen. Any other value
                    // goes to the host's KYC prompt.
                    if (com.bridelia.gateway.android.sdk.dialog.i.o(dashboardPagerAdapter.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        BankDetailsFragment bankDetailsFragment = new BankDetailsFragment();
                        FragmentManager supportFragmentManager2 = ((FragmentActivity) dashboardPagerAdapter.context).getSupportFragmentManager();
                        supportFragmentManager2.getClass();
                        BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager2);
                        transaction2.f(R.id.content_frame, bankDetailsFragment, null);
                        transaction2.c("myfragment");
                        transaction2.h();
                        return;
                    }
                    // With no host fragment set, an unverified click does nothing.
                    BoardingTimesHost boardingTimesHost = dashboardPagerAdapter.fragment;
                    if (boardingTimesHost != null) {
                        boardingTimesHost.onKycNotVerified();
                        return;
                    }
                    return;
                }
            case 1:
                Log.e("click", "ll2 position" + position);
                // Add balance is gated on KYC. Position 1 opens the KYC screen with no gate.
                if (position == 0) {
                    DashboardPagerAdapter dashboardPagerAdapter2 = (DashboardPagerAdapter) target;
                    if (com.bridelia.gateway.android.sdk.dialog.i.o(dashboardPagerAdapter2.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
                        FragmentManager supportFragmentManager3 = ((FragmentActivity) dashboardPagerAdapter2.context).getSupportFragmentManager();
                        supportFragmentManager3.getClass();
                        BackStackRecord transaction3 = new BackStackRecord(supportFragmentManager3);
                        transaction3.f(R.id.content_frame, addBalanceFragment, null);
                        transaction3.c("myfragment");
                        transaction3.h();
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
                    BackStackRecord transaction4 = new BackStackRecord(supportFragmentManager4);
                    transaction4.f(R.id.content_frame, kycFragment, null);
                    transaction4.c("myfragment");
                    transaction4.h();
                    return;
                }
            case 2:
                Log.e("click", "ll3 position" + position);
                // Position 0 (SdToSdFragment) is gated on KYC. Position 1 opens the transaction
                // statement.
                if (position == 0) {
                    DashboardPagerAdapter dashboardPagerAdapter3 = (DashboardPagerAdapter) target;
                    if (com.bridelia.gateway.android.sdk.dialog.i.o(dashboardPagerAdapter3.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        SdToSdFragment sdToSdFragment = new SdToSdFragment();
                        FragmentManager supportFragmentManager5 = ((FragmentActivity) dashboardPagerAdapter3.context).getSupportFragmentManager();
                        supportFragmentManager5.getClass();
                        BackStackRecord transaction5 = new BackStackRecord(supportFragmentManager5);
                        transaction5.f(R.id.content_frame, sdToSdFragment, null);
                        transaction5.c("myfragment");
                        transaction5.h();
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
                    BackStackRecord transaction6 = new BackStackRecord(supportFragmentManager6);
                    transaction6.f(R.id.content_frame, transactionStatementFragment, null);
                    transaction6.c("myfragment");
                    transaction6.h();
                    return;
                }
            case 3:
                Log.e("click", "ll4 position" + position);
                // Position 0 (BankPayFragment) is gated on KYC. Position 1 also opens the
                // transaction statement, the same as type 2.
                if (position == 0) {
                    DashboardPagerAdapter dashboardPagerAdapter4 = (DashboardPagerAdapter) target;
                    if (com.bridelia.gateway.android.sdk.dialog.i.o(dashboardPagerAdapter4.context, "kyc_verifed", "0").equalsIgnoreCase("1")) {
                        BankPayFragment bankPayFragment = new BankPayFragment();
                        FragmentManager supportFragmentManager7 = ((FragmentActivity) dashboardPagerAdapter4.context).getSupportFragmentManager();
                        supportFragmentManager7.getClass();
                        BackStackRecord transaction7 = new BackStackRecord(supportFragmentManager7);
                        transaction7.f(R.id.content_frame, bankPayFragment, null);
                        transaction7.c("myfragment");
                        transaction7.h();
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
                    BackStackRecord transaction8 = new BackStackRecord(supportFragmentManager8);
                    transaction8.f(R.id.content_frame, transactionStatementFragment2, null);
                    transaction8.c("myfragment");
                    transaction8.h();
                    return;
                }
            // Any type other than 0-3 requires target to be a CustomRatingBar. It is passed the
            // position and true.
            default:
                ((CustomRatingBar) target).b(position, true);
                return;
        }
    }
}

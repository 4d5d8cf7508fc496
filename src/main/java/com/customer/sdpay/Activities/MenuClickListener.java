/*
 * Handles a child tap in an expandable menu. For menuType 0 the host is Home, and the tapped
 * child's id picks a fragment that replaces the content frame and is pushed on the back stack. Two
 * ids are opened only after a saved KYC flag is checked. After any tap, onBackPressed is called on
 * Home and the listener returns false. For any other menuType the host is MyCardActivity and the
 * tap only calls onBackPressed.
 */
package com.customer.sdpay.Activities;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Fragments.AddBalanceFragment;
import com.customer.sdpay.Fragments.AddressMapFragment;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BuyPvStatementFragment;
import com.customer.sdpay.Fragments.ChangePasswordFragment;
import com.customer.sdpay.Fragments.EarningsFragment;
import com.customer.sdpay.Fragments.EarningsStatementFragment;
import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.Fragments.MyQrCodeFragment;
import com.customer.sdpay.Fragments.ProfileFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.Fragments.TransferFragment;
import com.customer.sdpay.Fragments.WithdrawFragment;
import com.customer.sdpay.Fragments.WithdrawalListFragment;
import com.customer.sdpay.R;

/**
 * Branches are an else-if chain, so at most one fragment replace is committed per tap, and every
 * entry is pushed under the shared back-stack name "myfragment".
 */
public final class MenuClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * 0 means the host activity is Home, and any other value means MyCardActivity; the activity
     * field is cast to match, so a wrong pairing throws ClassCastException.
     */
    public final int menuType;
    public final AppCompatActivity activity;

    public MenuClickListener(AppCompatActivity activity, int menuType) {
        this.menuType = menuType;
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        switch (menuType){
            case 0:
                Log.e("DEBUG", "submenu item clicked");
                Home home = (Home) activity;
                FragmentManager fragmentManager;
                androidx.fragment.app.FragmentTransaction fragmentTransaction;
                // The child is found by mapping groupPosition to a key in home.menuItems and then
                // indexing that key's list in home.submenus by childPosition. For example, if a
                // group's list holds ids [8, 9], childPosition 1 gives id 9 and opens the
                // transaction statement. This lookup is repeated in every condition below, so a
                // change to it must be made in all of them.
                if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 3) {
                    ProfileFragment profileFragment = new ProfileFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, profileFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 4) {
                    AddressMapFragment addressMapFragment = new AddressMapFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, addressMapFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 5) {
                    ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, changePasswordFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 29) {
                    MyQrCodeFragment myQrCodeFragment = new MyQrCodeFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, myQrCodeFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 30) {
                    KycFragment kycFragment = new KycFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, kycFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 8) {
                    // Ids 8 and 9 open the transfer screen and the transaction statement without
                    // any KYC check.
                    TransferFragment transferFragment = new TransferFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, transferFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 9) {
                    TransactionStatementFragment transactionStatementFragment = new TransactionStatementFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, transactionStatementFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 11) {
                    // The flag is read from preferences under "kyc_verifed", defaulting to "0", so
                    // a user with no saved flag counts as unverified, and only "1" in any letter
                    // case opens the add-balance screen.
                    String isKycVerified = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(home.getApplicationContext(), "kyc_verifed", "0");
                    if (isKycVerified.equalsIgnoreCase("1")) {
                        AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
                        fragmentManager = home.getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, addBalanceFragment, null);
                        fragmentTransaction.addToBackStack("myfragment");
                        fragmentTransaction.commit();
                    } else {
                        // An unverified user gets Home's KYC alert, with title and message taken
                        // from string resources, and no fragment is committed.
                        home.showKycAlert(home.getString(R.string.your_account_was_not_kyc_verified), home.getString(R.string.please_verified_kyc_first), home);
                    }
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 12) {
                    // Id 12 opens the buy statement screen with no KYC check.
                    BuyPvStatementFragment buyPvStatementFragment = new BuyPvStatementFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, buyPvStatementFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 25) {
                    // The bank details screen uses the same gate as id 11, and the flag is read
                    // again at each tap, so a flag saved later takes effect on the next tap.
                    String isKycVerified = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(home.getApplicationContext(), "kyc_verifed", "0");
                    if (isKycVerified.equalsIgnoreCase("1")) {
                        BankDetailsFragment bankDetailsFragment = new BankDetailsFragment();
                        fragmentManager = home.getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, bankDetailsFragment, null);
                        fragmentTransaction.addToBackStack("myfragment");
                        fragmentTransaction.commit();
                    } else {
                        home.showKycAlert(home.getString(R.string.your_account_was_not_kyc_verified), home.getString(R.string.please_verified_kyc_first), home);
                    }
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 20) {
                    // Ids 20, 21, 23 and 24 open the earnings, earnings statement, withdraw and
                    // withdrawal list screens, and none of them is KYC-gated.
                    EarningsFragment earningsFragment = new EarningsFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, earningsFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 21) {
                    EarningsStatementFragment earningsStatementFragment = new EarningsStatementFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, earningsStatementFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 23) {
                    WithdrawFragment withdrawFragment = new WithdrawFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, withdrawFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                } else if (home.submenus.get(home.menuItems.get(groupPosition)).get(childPosition).id == 24) {
                    WithdrawalListFragment withdrawalListFragment = new WithdrawalListFragment();
                    fragmentManager = home.getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, withdrawalListFragment, null);
                    fragmentTransaction.addToBackStack("myfragment");
                    fragmentTransaction.commit();
                }
                // This runs after every tap, including taps whose id matched no branch or failed
                // the KYC gate; what it does is decided by Home's onBackPressed.
                home.onBackPressed();
                // Returning false tells the ExpandableListView that the click was not consumed.
                return false;
            default:
                Log.e("DEBUG", "submenu item clicked");
                MyCardActivity myCardActivity = (MyCardActivity) activity;
                // On this path the tapped group and child are not read at all.
                myCardActivity.onBackPressed();
                return false;
        }
    }
}

/*
 * Turns a tap on a navigation drawer group into a screen change in one of two activities, chosen
 * by kind: 0 treats the activity as Home, and any other value treats it as MyCardActivity. Each
 * branch looks up the tapped entry in that activity's menuItems list by groupPosition and matches
 * it by id or menuName, in a fixed order where the first match wins. Fragment branches replace the
 * content of content_frame and then call the activity's onBackPressed. Other branches start an
 * activity, open an external page or check for the lock-screen key. The method always returns
 * false, so the list view still applies its own group handling.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrezo.pflockscreen.security.PFSecurityException;
import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.CardDetailsFragment;
import com.customer.sdpay.Fragments.CardLoadFragment;
import com.customer.sdpay.Fragments.CardMonthWiseReportFragment;
import com.customer.sdpay.Fragments.CardTransferListFragment;
import com.customer.sdpay.Fragments.CustomerSupportFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.MembershipReportFragment;
import com.customer.sdpay.Fragments.MyCardMembershipFragment;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.OfferFragment;
import com.customer.sdpay.Fragments.ReferFriendFragment;
import com.customer.sdpay.R;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import android.content.Context;

/**
 * Handles clicks on navigation menu groups: kind 0 serves {@link Home}, any other kind serves {@link MyCardActivity}.
 */
public final class MenuGroupClickListener implements ExpandableListView.OnGroupClickListener {
   /**
    * Cast in onGroupClick according to kind; an activity of the wrong class throws
    * ClassCastException on the first click.
    */
   public final AppCompatActivity activity;
   public final int kind;
    public MenuGroupClickListener(AppCompatActivity activity, int kind){
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        switch (this.kind) {
            case 0: {
                Home home = (Home) this.activity;
                // Order matters because the checks run from top to bottom. An id-1 entry that has
                // children skips this branch and is tested against the later name and id checks.
                // An entry named "Logout" is handled as logout whatever its id, since the name
                // check comes before the id checks below.
                if (!home.menuItems.get(groupPosition).hasChildren && home.menuItems.get(groupPosition).id == 1) {
                    DashboardFragment dashboardFragment = new DashboardFragment();
                    FragmentManager fragmentManager = home.getSupportFragmentManager();
                    // getClass() throws NullPointerException on a null manager, so a missing
                    // manager fails before any transaction is built.
                    fragmentManager.getClass();
                    // Unlike the other fragment branches, this one makes no bt.addToBackStack("myfragment")
                    // call on the record.
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, dashboardFragment, null);
                    bt.commit();
                    // Every fragment branch calls the back press right after commit, so the drawer
                    // action and the fragment swap happen in one tap.
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).menuName.equals("Logout")) {
                    // logoutUser runs before onBackPressed.
                    home.logoutUser();
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).menuName.equals("Offer")) {
                    OfferFragment offerFragment = new OfferFragment();
                    FragmentManager fragmentManager = home.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, offerFragment, null);
                    // All stacked screens share the back-stack name "myfragment", so back
                    // navigation returns to the content that was replaced.
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).id == 15) {
                    NotificationsFragment notificationsFragment = new NotificationsFragment();
                    FragmentManager fragmentManager = home.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, notificationsFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).id == 17) {
                    ReferFriendFragment referFriendFragment = new ReferFriendFragment();
                    FragmentManager fragmentManager = home.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, referFriendFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).id == 18) {
                    CustomerSupportFragment customerSupportFragment = new CustomerSupportFragment();
                    FragmentManager fragmentManager = home.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, customerSupportFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).id == 26) {
                    // Starts an implicit VIEW intent; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException.
                    home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/channel/YOUR_CHANNEL_ID")));
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).id == 27) {
                    BlogFragment blogFragment = new BlogFragment();
                    FragmentManager fragmentManager = home.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, blogFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    home.onBackPressed();
                } else if (home.menuItems.get(groupPosition).id == 28) {
                    // The ISMPIN flag in the "PREF" preferences picks the mode. If true, set_type
                    // is "3", isSetMPN is false and the stored LOCKMPIN value is passed (empty by
                    // default). If false, set_type is "2" and isSetMPN is true. This branch and
                    // the page links below do not call onBackPressed.
                    if (home.getApplicationContext().getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean("ISMPIN", false)) {
                        home.startActivity(new Intent(home, CreatempnActivity.class).putExtra("set_type", "3").putExtra("isSetMPN", false).putExtra("mpn", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(home.getApplicationContext(), "LOCKMPIN", "")));
                    } else {
                        home.startActivity(new Intent(home, CreatempnActivity.class).putExtra("set_type", "2").putExtra("isSetMPN", true));
                    }
                } else if (home.menuItems.get(groupPosition).id == 31) {
                    // Ids 31, 32 and 33 each open a different external page through a VIEW intent
                    // with the URI set as data.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.walletapp.example/terms-and-conditions/"));
                    home.startActivity(intent);
                } else if (home.menuItems.get(groupPosition).id == 32) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.walletapp.example/privacy-policy/"));
                    home.startActivity(intent);
                } else if (home.menuItems.get(groupPosition).id == 33) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.walletapp.example/refund-policy/"));
                    home.startActivity(intent);
                }
                // Returning false lets the list view treat the tap as unhandled and apply its
                // default group behaviour.
                return false;
            }
            default: {
                MyCardActivity activityCard = (MyCardActivity) this.activity;
                if (!activityCard.menuItems.get(groupPosition).hasChildren && activityCard.menuItems.get(groupPosition).id == 1) {
                    // Each MyCardActivity fragment branch first paints the toolbar black, then
                    // swaps in a fragment built with the activity's cardId.
                    activityCard.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                    MyCardMembershipFragment membershipFragment = new MyCardMembershipFragment(activityCard.cardId);
                    FragmentManager fragmentManager = activityCard.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, membershipFragment, null);
                    // As with Home's id 1, this transaction is not added to the back stack.
                    bt.commit();
                    activityCard.onBackPressed();
                } else if (activityCard.menuItems.get(groupPosition).menuName.equals("Logout")) {
                    // Logout here only finishes the card activity; it does not call any logout
                    // routine.
                    activityCard.finish();
                } else if (activityCard.menuItems.get(groupPosition).id == 2) {
                    activityCard.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                    CardLoadFragment cardLoadFragment = new CardLoadFragment();
                    FragmentManager fragmentManager = activityCard.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, cardLoadFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    activityCard.onBackPressed();
                } else if (activityCard.menuItems.get(groupPosition).id == 3 && !activityCard.pendingMobile.equalsIgnoreCase("0")) {
                    activityCard.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                    CardDetailsFragment productFragmentNew = new CardDetailsFragment(activityCard.cardId);
                    FragmentManager fragmentManager = activityCard.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, productFragmentNew, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    activityCard.onBackPressed();
                } else if (activityCard.menuItems.get(groupPosition).id == 4 && !activityCard.pendingMobile.equalsIgnoreCase("0")) {
                    activityCard.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                    MembershipReportFragment transactionReportFragment = new MembershipReportFragment(activityCard.cardId);
                    FragmentManager fragmentManager = activityCard.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, transactionReportFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    activityCard.onBackPressed();
                } else if (activityCard.menuItems.get(groupPosition).id == 5 && activityCard.pendingMobile.equalsIgnoreCase("1")) {
                    activityCard.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                    CardTransferListFragment transferListFragment = new CardTransferListFragment(activityCard.cardId);
                    FragmentManager fragmentManager = activityCard.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, transferListFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    activityCard.onBackPressed();
                } else if (activityCard.menuItems.get(groupPosition).id == 6 && !activityCard.pendingMobile.equalsIgnoreCase("0")) {
                    activityCard.toolbar.setBackgroundColor(Color.parseColor("#000000"));
                    // This screen also receives the activity's pendingMpin besides the cardId.
                    CardMonthWiseReportFragment monthWiseReportFragment = new CardMonthWiseReportFragment(activityCard.cardId, activityCard.pendingMpin);
                    FragmentManager fragmentManager = activityCard.getSupportFragmentManager();
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction bt = fragmentManager.beginTransaction();
                    bt.replace(R.id.content_frame, monthWiseReportFragment, null);
                    bt.addToBackStack("myfragment");
                    bt.commit();
                    activityCard.onBackPressed();
                } else if (activityCard.menuItems.get(groupPosition).id == 28) {
                    // Id 28 builds a fresh view model and SecurityLiveData and takes the keystore
                    // manager from the SecurityProvider singleton.
                    com.zenrezo.pflockscreen.viewmodels.LockScreenViewModel lockScreenViewModel = new com.zenrezo.pflockscreen.viewmodels.LockScreenViewModel();
                    androidx.lifecycle.MutableLiveData mIsAppForgroundData = new com.zenrezo.pflockscreen.security.livedata.SecurityLiveData();
                    com.zenrezo.pflockscreen.security.KeyStoreManager keyStoreManager = com.zenrezo.pflockscreen.security.SecurityProvider.INSTANCE.keyStoreManager;
                    // Constructed from the view model, the live data and the code 6; it receives
                    // the lookup result below.
                    androidx.work.impl.model.e resultCallback = new androidx.work.impl.model.e(lockScreenViewModel, mIsAppForgroundData, 6);
                    keyStoreManager.getClass();
                    // Reports whether the PIN lock key is present in the Android keystore
                    try {
                        boolean isLoaded = false;
                        try {
                            // The keystore must be loaded before any query; a KeyStore that has
                            // not been loaded throws KeyStoreException. load(null) is enough for
                            // the AndroidKeyStore provider.
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            try {
                                // A failure in the alias lookup is rethrown with code 100102. Any
                                // failure while getting or loading the keystore is rethrown with
                                // code 100101.
                                isLoaded = keyStore.containsAlias("fp_pin_lock_screen_key_store");
                            } catch (KeyStoreException e) {
                                e.printStackTrace();
                                throw new PFSecurityException(e.getMessage(), 100102);
                            }
                        } catch (KeyStoreException e) {
                            e.printStackTrace();
                            throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
                        } catch (CertificateException e) {
                            e.printStackTrace();
                            throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new PFSecurityException("Can not load keystore:" + e.getMessage(), 100101);
                        }
                        Boolean valueOf = Boolean.valueOf(isLoaded);
                        // On success the boolean goes to resultCallback.C, and on
                        // PFSecurityException the value of exp.getError() does. Either way that call
                        // happens before the observer below is registered.
                        resultCallback.C(new com.zenrezo.pflockscreen.security.SecurityResult(valueOf));
                    } catch (PFSecurityException exp) {
                        resultCallback.C(new com.zenrezo.pflockscreen.security.SecurityResult(exp.getError()));
                    }
                    // The observer is tied to the activity's lifecycle, so LiveData removes it
                    // when the activity is destroyed.
                    mIsAppForgroundData.observe(activityCard, new MpinInfoObserver(activityCard));
                    activityCard.onBackPressed();
                    // showingHome is set after the back press has been issued.
                    activityCard.showingHome = true;
                }
                return false;
            }
        }
    }
}

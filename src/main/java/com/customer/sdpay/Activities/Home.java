/*
 * Hosts the signed-in customer's main screen: a toolbar, a drawer holding an expandable menu, and
 * a content frame whose fragment is swapped by menu, toolbar, bottom-bar and back actions.
 * onCreate reads stored profile values into static fields, builds authParams from the stored login
 * id, app token and the device's android_id, and enqueues a user-details request handled by
 * UserDetailsCallback. Most navigation pushes onto the back stack, and each pop refetches balance
 * data through fetchPvData. Payment outcomes are passed on to paymentHandler, which has to be
 * assigned before a payment result arrives.
 */
package com.customer.sdpay.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Adapters.MenuExpandableAdapter;
import com.customer.sdpay.Fragments.NearMeStoresFragment;
import com.customer.sdpay.Fragments.NotificationsFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.Fragments.ReferFriendFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.TransferFragment;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Model.MenuModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * One onNavigationItemSelected serves both the drawer's NavigationView and the bottom bar, since
 * both listener interfaces declare it; the payment result listener's two callbacks pass results on
 * to paymentHandler.
 */
@SuppressLint("LocalSuppress")
public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, com.razorpay.PaymentResultListener {
    public TextView balanceText;
    public TextView netBalanceText;
    /**
     * Shared by every request started here (onCreate, fetchPvData, logoutUser), each of which
     * shows it before enqueueing; back presses and outside touches cannot cancel it, so the user
     * waits on it until it is dismissed.
     */
    public ProgressDialog progressDialog;
    public androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    public ExpandableListView navList;
    public DrawerLayout drawerLayout;
    /**
     * Receives both payment outcomes as onScanned(response, success); this class never assigns it,
     * so it must be set before a result arrives, or onPaymentError throws a NullPointerException
     * and onPaymentSuccess swallows one.
     */
    public ScanCallback paymentHandler;

    public int selectedItem = -1;

    /**
     * Top-level drawer entries, appended in onCreate in the order the menu is built and handed to
     * MenuExpandableAdapter together with submenus.
     */
    public final ArrayList<MenuModel> menuItems = new ArrayList<>();

    /**
     * Maps each expandable top-level entry to its children, keyed by the same MenuModel instances
     * added to menuItems; entries without children, such as Dashboard or Offer, have no key.
     */
    public final HashMap<MenuModel, List<MenuModel>> submenus = new HashMap<>();

    /**
     * Set when the exit dialog opens and cleared 1000 ms later by a posted Runnable; while it is
     * set, a back press with nothing to pop goes to super.onBackPressed instead of the dialog.
     */
    public boolean exitPending = false;
    /**
     * Static, so the value outlives this activity; "0,0" or an empty string makes onCreate start a
     * new location lookup, any other value is kept as is.
     */
    public static String locationCoords = "0,0";
    public static boolean isInitialized = false;
    public static GetPVModel.Globalvars globalVars;

    /**
     * Last state passed to updateDrawerLock; onResume reapplies it so drawer mode and toolbar icon
     * match again after returning to this screen.
     */
    public boolean drawerLocked = false;
    /**
     * Stops updateDrawerLock from installing the back-arrow listener again on repeated locked
     * calls; cleared when the drawer is unlocked.
     */
    public boolean toggleListenerSet = false;

    /**
     * Rebuilt in every onCreate and passed as the first argument of the get_userdata, GETPV and
     * LogoutUser calls, so fetchPvData and logoutUser depend on onCreate having run.
     */
    public static HashMap authParams;
    /**
     * Filled from AppPrefs in onCreate with "" as the default for a missing key; being static,
     * they keep their last values after this activity is gone.
     */
    public static String email, mobile, userName, appToken, loginId, accountType, referralCode, bankName, bankAccountName, bankAccountNumber, bankIfsc;

    public static ArrayList menuList = new ArrayList();

    /**
     * The error code is dropped and only the response text reaches the handler, flagged false;
     * this call is not wrapped in a try, so an exception from the handler propagates to the
     * caller.
     */
    @Override
    public final void onPaymentError(int code, String response) {
        Log.e("payment failed",response);
        paymentHandler.onScanned(response,false);
    }

    /**
     * Passes the response on flagged true; any exception from the handler is printed and
     * swallowed, so the callback always returns normally.
     */
    @Override
    public final void onPaymentSuccess(String response) {
        try {
            Log.e("payment success",response);
            paymentHandler.onScanned(response,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back is handled in this order: close an open drawer, else pop one back-stack entry, else ask
     * before exiting. Example: drawer shut with two entries stacked, one press pops to one entry
     * and sends a GETPV request.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            // Runs after every pop, so returning to any earlier screen sends a fresh GETPV request
            // and shows the progress dialog.
            fetchPvData();
        } else {
            // With nothing left to pop, the first press opens a non-cancelable Yes/No dialog; Yes
            // is handled by HomeDialogClickListener with mode 1, and No only closes the dialog.
            if (!exitPending) {
                exitPending = true;

                // Show confirmation dialog
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to exit?");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new HomeDialogClickListener(this,1));
                builder.setNegativeButton("No", null);

                // Show the alert dialog
                builder.show();

                // Clearing the flag after 1000 ms means that a later back press with an empty
                // stack opens the dialog again rather than taking the super path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 1000);


            } else {
                super.onBackPressed();
            }
        }
    }


    /**
     * Views and the drawer toggle are bound first, then stored profile values and authParams are
     * read; authParams has to be filled before the user-details request below is built from it.
     */
    @SuppressLint({"HardwareIds", "ApplySharedPref"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView, so the layout is inflated with the light theme.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // just above.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);



        navList = (ExpandableListView) findViewById(R.id.expandableListView);


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // 0: no open/close descriptions, the toolbar keeps its default one.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(drawerToggle);
        // Draws the hamburger icon to match the drawer's current open or closed state, which the
        // toggle does not do by itself on creation.
        drawerToggle.syncState();

        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        balanceText = findViewById(R.id.txtbalance);
        netBalanceText = findViewById(R.id.tv_net_balance);

        AppUtils.requestLocationSettings(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        // Each value comes from AppPrefs under the key shown, with "" returned for a key that was
        // never stored.
        email = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "email", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "pwd", "");
        loginId = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "login_id", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "business_name", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "login_type", "");
        mobile = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "mobile", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "dob", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "landline", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "city", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "state", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "address", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "pincode", "");
        com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "aadharno", "");
        bankName = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "bankname", "");
        bankAccountName = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "bankacname", "");
        bankIfsc = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "bankifsc", "");
        bankAccountNumber = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "bankacno", "");
        userName = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "name", "");
        accountType = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "accounttype", "");
        referralCode = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(Home.this, "my_referral_code", "");
        appToken = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "app_token", "");

        // Computes the SHA1 of the signing certificates; the result is not used
        Context context = getApplicationContext();
        // The digest is fed every signing certificate in turn, so with several signers one SHA1
        // covers their bytes one after another; a missing package or SHA1 algorithm is logged and
        // onCreate continues.
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest md = MessageDigest.getInstance("SHA1");

            for (Signature signature : signatures) {
                md.update(signature.toByteArray());
            }

            byte[] digest = md.digest();
            for (byte b : digest) {
                String.format("%02X", b);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("SHA1Helper", "Error obtaining SHA1: " + e.getMessage());
            e.printStackTrace();
        }

        // The token string joins app_token, the literal "[brk]" and the device's android_id before
        // Base64Codec.encode, so the same app token gives a different value on another device; if
        // encoding throws, the exception is printed and onCreate continues with whatever entries
        // were already put.
        authParams = new HashMap<>();
        try {
            authParams.put("loginid", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "login_id", "")));
            authParams.put("token", com.payu.gpay.utils.Base64Codec.encode(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "app_token", "") + "[brk]" + Settings.Secure.getString(getContentResolver(), "android_id")));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        progressDialog.show();
        // The same login_id and app_token go in plain form next to authParams, along with
        // device_type "1" and the stored messaging token read from the TOKEN key.
        HashMap params = new HashMap();
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "login_id", ""));
        params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "app_token", ""));
        params.put("device_type", "1");
        params.put("device_firbase_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "TOKEN", ""));


        for (Object key : params.keySet()) {
            String value = (String) params.get(key);
        }

        for (Object key : authParams.keySet()) {
            String value = (String) authParams.get(key);
        }

        // The request is queued without waiting, and UserDetailsCallback handles the reply once it
        // arrives.
        Call call = RetrofitClient.getClient()
                .create(ApiInterface.class)
                .get_userdata(authParams, params);


        call.enqueue(new UserDetailsCallback(this));



        // A location request starts only when no coordinates are held (empty or "0,0"); known
        // coordinates are kept.
        if (TextUtils.isEmpty(locationCoords) || locationCoords.equalsIgnoreCase("0,0")) {
            // An empty value is set to "0,0" before the lookup starts, so every check elsewhere
            // sees just one value for "no position".
            locationCoords = "0,0";

            LocationUpdater locationUpdater = new LocationUpdater(this, 0);
            com.payu.payuanalytics.analytics.manager.c locationManager = new com.payu.payuanalytics.analytics.manager.c();
            locationManager.d(this, locationUpdater);
        }
        // Every fragment in the list except a DashboardFragment is removed, and each removal is
        // committed in its own transaction, at once, so a screen restored without its values is
        // gone before its view would be made.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof DashboardFragment)) {
                // Get the fragment manager and start a transaction
                androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

                // Remove the fragment
                transaction.remove(fragment);
                transaction.commitNow(); // Commit the transaction
            }
        }


        // Inflated with navList as parent only for layout parameters; attachToRoot false leaves
        // attaching to addFooterView, which marks the footer as not selectable.
        ViewGroup footerView = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_footer, navList, false);
        navList.addFooterView(footerView, null, false); // false = not selectable

        ImageView logoutIcon = footerView.findViewById(R.id.img_logout);

        logoutIcon.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this,3));

        // Header Items
        MenuModel menuModel;
        menuModel = new MenuModel("Dashboard", false, false, 1, R.drawable.home);
        menuItems.add(menuModel);

        MenuModel profileMenuModel = new MenuModel("Profile", true, true, 2, R.drawable.profile_icon);
        menuItems.add(profileMenuModel);

        List<MenuModel> profileChildList = new ArrayList<MenuModel>();
        MenuModel profileChildModelItem;

        profileChildModelItem = new MenuModel("Personal Details", false, false, 3,0);
        profileChildList.add(profileChildModelItem);

        profileChildModelItem = new MenuModel("KYC Document", false, false, 30,0);
        profileChildList.add(profileChildModelItem);

        profileChildModelItem = new MenuModel("My Bank Details", false, false, 25,0);
        profileChildList.add(profileChildModelItem);

        profileChildModelItem = new MenuModel("My Location", false, false, 4,0);
        profileChildList.add(profileChildModelItem);

        profileChildModelItem = new MenuModel("My QR Code", false, false, 29,0);
        profileChildList.add(profileChildModelItem);

        profileChildModelItem = new MenuModel("Change Password", false, false, 5,0);
        profileChildList.add(profileChildModelItem);

        submenus.put(profileMenuModel, profileChildList);

        MenuModel topupMenuModel = new MenuModel("Add Balance", true, true, 10, R.drawable.ic_add_balance_new);
        menuItems.add(topupMenuModel);

        List<MenuModel> topupChildList = new ArrayList<MenuModel>();
        MenuModel topupChildModelItem;

        topupChildModelItem = new MenuModel("Add Balance", false, false, 11,0);
        topupChildList.add(topupChildModelItem);

        topupChildModelItem = new MenuModel("Statement", false, false, 12,0);
        topupChildList.add(topupChildModelItem);

        submenus.put(topupMenuModel, topupChildList);

        menuModel = new MenuModel("Offer", true, false, 16, R.drawable.offer);
        menuItems.add(menuModel);

        MenuModel transactionMenuModel = new MenuModel("Transaction", true, true, 7, R.drawable.transaction_icon);
        menuItems.add(transactionMenuModel);

        List<MenuModel> transactionChildList = new ArrayList<MenuModel>();
        MenuModel transactionChildModelItem;

        transactionChildModelItem = new MenuModel("Send", false, false, 8,0);
        transactionChildList.add(transactionChildModelItem);

        transactionChildModelItem = new MenuModel("Statement", false, false, 9,0);
        transactionChildList.add(transactionChildModelItem);

        submenus.put(transactionMenuModel, transactionChildList);

        MenuModel earningsMenuModel = new MenuModel("Earnings", true, true, 19, R.drawable.transaction_icon);
        menuItems.add(earningsMenuModel);

        List<MenuModel> earningsChildList = new ArrayList<MenuModel>();
        earningsChildList.add(new MenuModel("Earnings", false, false, 20,0));
        earningsChildList.add(new MenuModel("Statement", false, false, 21,0));
        submenus.put(earningsMenuModel, earningsChildList);

        MenuModel withdrawMenuModel = new MenuModel("Withdraw", true, true, 22, R.drawable.ic_add_balance_new);
        menuItems.add(withdrawMenuModel);

        List<MenuModel> withdrawChildList = new ArrayList<MenuModel>();
        withdrawChildList.add(new MenuModel("Withdraw", false, false, 23,0));
        withdrawChildList.add(new MenuModel("Withdrawal List", false, false, 24,0));
        submenus.put(withdrawMenuModel, withdrawChildList);

        menuModel = new MenuModel("Notifications", false, false, 15, R.drawable.notifiction);
        menuItems.add(menuModel);

        menuModel = new MenuModel("24x7 Customer Support", false, false, 18, R.drawable.customersupport);
        menuItems.add(menuModel);

        menuModel = new MenuModel("Blog", false, false, 27, R.drawable.blog);
        menuItems.add(menuModel);

        // Only one of Enable MPIN and Disable MPIN is added, both with id 28, chosen from ISMPIN
        // in the PREF preferences; the label stays as it is until the activity is created again.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("PREF", Context.MODE_PRIVATE);
        boolean isMpin = prefs.getBoolean("ISMPIN", false);
        if(isMpin){
            menuModel = new MenuModel("Disable MPIN", false, false, 28, R.drawable.pyom_shield);
            menuItems.add(menuModel);
        }else{
            menuModel = new MenuModel("Enable MPIN", false, false, 28, R.drawable.pyom_shield);
            menuItems.add(menuModel);
        }
        menuModel = new MenuModel( "Terms and conditions", false, false, 31, R.drawable.terms___condition);
        menuItems.add(menuModel);

        menuModel = new MenuModel( "Privacy Policy", false, false, 32, R.drawable.privacy_document_icon);
        menuItems.add(menuModel);

        menuModel = new MenuModel( "Refund Policy", false, false, 33, R.drawable.refund_svgrepo_com);
        menuItems.add(menuModel);

        // The adapter receives the live list and map; items added to them later would not show
        // until the adapter is told about the change.
        MenuExpandableAdapter mainAdapter = new MenuExpandableAdapter(this, menuItems, submenus);
        navList.setAdapter(mainAdapter);
        navList.setOnGroupExpandListener(new GroupExpandListener(this,0));
        navList.setOnGroupClickListener(new MenuGroupClickListener(this,0));

        showHomeFragment();

        navList.setOnChildClickListener(new MenuClickListener(this,0));

        // Any exception from the channel or permission code is logged under TAG and onCreate still
        // finishes. The channel's id, name and description all use app_name, and creating it again
        // with the same id still leaves one channel.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(getString(R.string.app_name));
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.POST_NOTIFICATIONS
                }, 123);
            }
        } catch (Exception e) {
            Log.e("TAG", "Unable to request permission", e);

        }


    }

    /**
     * History and store push onto the back stack under "myfragment", so back returns to the
     * previous screen; home replaces the content without a back-stack entry, leaving earlier
     * entries in place. An unknown id changes nothing but still returns true, marking the item as
     * selected.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        androidx.fragment.app.FragmentTransaction a1;
        switch (item.getItemId()) {
            case R.id.navigation_history :
                androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
                TransactionStatementFragment transactionStatementFragment = new TransactionStatementFragment();
                a1 = supportFragmentManager.beginTransaction();
                a1.replace(R.id.content_frame, transactionStatementFragment, null);
                a1.addToBackStack("myfragment");
                a1.commit();
                break;
            case R.id.navigation_home:
                androidx.fragment.app.FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                DashboardFragment homeFragment = new DashboardFragment();
                a1 = supportFragmentManager2.beginTransaction();
                a1.replace(R.id.content_frame, homeFragment, null);
                a1.commit();
                break;
            case R.id.navigation_store:
                androidx.fragment.app.FragmentManager supportFragmentManager4 = getSupportFragmentManager();
                NearMeStoresFragment nearMeStoresFragment = new NearMeStoresFragment();
                a1 = supportFragmentManager4.beginTransaction();
                a1.replace(R.id.content_frame, nearMeStoresFragment, null);
                a1.addToBackStack("myfragment");
                a1.commit();
                break;
        }
        return true;
    }

    /**
     * Notifications and share open fragments on the back stack; scan-QR needs kyc_verifed equal to
     * "1" (case-insensitive), and ISMPIN then picks TransferFragment or CreatempnActivity.
     * Example: a verified user without an MPIN gets CreatempnActivity with set_type "2" and
     * isSetMPN true.
     */
    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_nots) {
            androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
            NotificationsFragment notificationsFragment = new NotificationsFragment();
            androidx.fragment.app.FragmentTransaction a1 = supportFragmentManager.beginTransaction();
            a1.replace(R.id.content_frame, notificationsFragment, null);
            a1.addToBackStack("myfragment");
            a1.commit();
            return true;
        } else if (item.getItemId() == R.id.menu_share) {
            androidx.fragment.app.FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            ReferFriendFragment referFriendFragment = new ReferFriendFragment();
            androidx.fragment.app.FragmentTransaction a1 = supportFragmentManager2.beginTransaction();
            a1.replace(R.id.content_frame, referFriendFragment, null);
            a1.addToBackStack("myfragment");
            a1.commit();
            return true;
        } else if (item.getItemId() != R.id.menu_scanqr) {
            return super.onOptionsItemSelected(item);
        } else {
            // A missing kyc_verifed key reads as "0", so an unknown state shows the KYC alert.
            if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "kyc_verifed", "0").equalsIgnoreCase("1")) {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("PREF", Context.MODE_PRIVATE);
                boolean isMpin = prefs.getBoolean("ISMPIN", false);
                if(isMpin){
                    androidx.fragment.app.FragmentManager supportFragmentManager3 = getSupportFragmentManager();
                    TransferFragment transferMoneyFragment = new TransferFragment();
                    androidx.fragment.app.FragmentTransaction a1 = supportFragmentManager3.beginTransaction();
                    a1.replace(R.id.content_frame, transferMoneyFragment, null);
                    a1.addToBackStack("myfragment");
                    a1.commit();
                }else{
                    startActivity(new Intent(this, CreatempnActivity.class).putExtra("set_type","2").putExtra("isSetMPN",true));
                }

            } else {
                showKycAlert(getString(R.string.your_account_was_not_kyc_verified), getString(R.string.please_verified_kyc_first), this);
            }
            return true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the stored lock state each time the screen comes back to the foreground.
        updateDrawerLock(drawerLocked);
        AppUtils.hideKeyboard(this);
    }

    /**
     * Locked keeps the drawer closed and shows a back arrow whose clicks go to ScreenClickListener
     * with mode 2. Unlocked restores the hamburger and clears that listener, so the toggle again
     * opens and closes the drawer on navigation clicks.
     */
    public final void updateDrawerLock(boolean locked) {
        drawerLocked = locked;

        if (locked) {
            // Drawer is locked
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // With the drawer indicator off, the toolbar icon comes from the action bar's
            // home-as-up setting, which is why the next line turns that setting on.
            drawerToggle.setDrawerIndicatorEnabled(false); // disable hamburger
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back arrow

            // Set up back arrow listener once
            if (!toggleListenerSet) {
                drawerToggle.setToolbarNavigationClickListener(new androidx.appcompat.app.ScreenClickListener(Home.this, 2));
                toggleListenerSet = true;
            }

        } else {
            // Drawer can be opened
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false); // show hamburger
            drawerToggle.setDrawerIndicatorEnabled(true);

            // Reset listener to default
            drawerToggle.setToolbarNavigationClickListener(null);
            toggleListenerSet = false;
        }
    }

    /**
     * Reads the static authParams, loginId and appToken set in onCreate, shows the progress dialog
     * and hands the GETPV reply to HomeBalanceCallback; onBackPressed calls it after each pop.
     */
    public final void fetchPvData(){
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);

        Call call = apiService.GETPV(authParams,loginId, appToken);
        progressDialog.show();
        call.enqueue(new HomeBalanceCallback(this));
    }

    /**
     * The local "code" entry in settings_pref is removed before the request is sent, so it is gone
     * even if the logout call fails; the request carries android_id and device type "1", and
     * CallbackDispatcher with mode 0 handles the reply.
     */
    public final void logoutUser(){
        SharedPreferences pref = getSharedPreferences("settings_pref", Context.MODE_PRIVATE);
        pref.edit().remove("code").apply();
        ApiInterface apiService =
                RetrofitClient.getClient().create(ApiInterface.class);

        Call call = apiService.LogoutUser(authParams,loginId, appToken,Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),"1");
        progressDialog.show();
        call.enqueue(new CallbackDispatcher(this,0));
    }

    /**
     * Replaces the content with a new dashboard without a back-stack entry, so back from it with
     * an empty stack reaches the exit dialog; commit is asynchronous and applies on a later pass
     * of the main thread.
     */
    public final void showHomeFragment() {
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        DashboardFragment homeFragment = new DashboardFragment();
        androidx.fragment.app.FragmentTransaction a1 = supportFragmentManager.beginTransaction();
        a1.replace(R.id.content_frame, homeFragment, null);
        a1.commit();
        // HomeFragmentRunnable runs 2000 ms later on the main thread, whether or not the dashboard is
        // still showing.
        new Handler().postDelayed(new HomeFragmentRunnable(this,1), 2000);
    }

    /**
     * The dialog is built on the passed context rather than on this activity itself; its only
     * button, KYC Verify, goes to HomeDialogClickListener with mode 0, and the dialog stays
     * cancelable, so back dismisses it.
     */
    public final void showKycAlert(String heading, String messageText, Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(heading);
        alertDialog.setMessage(messageText);
        alertDialog.setPositiveButton("KYC Verify", new HomeDialogClickListener(this,0));
        alertDialog.show();
    }

    /**
     * invalidateOptionsMenu makes the toolbar menu rebuild; the dashboard then replaces the
     * content without a back-stack entry, and unlike showHomeFragment no delayed runnable is
     * posted.
     */
    public final void resetHome() {
        invalidateOptionsMenu();

        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        DashboardFragment homeFragment = new DashboardFragment();
        androidx.fragment.app.FragmentTransaction a1 = supportFragmentManager.beginTransaction();
        a1.replace(R.id.content_frame, homeFragment, null);
        a1.commit();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {}
}

/*
 * Shows a card screen inside a navigation drawer. onCreate inflates the layout and fails fast
 * through missingViewError when the expandable menu or the navigation view is absent. It then
 * wires the toolbar toggle, fills the drawer header from saved preferences, builds a fixed list of
 * menu groups and shows MyCardMembershipFragment in content_frame. Menu, footer and toolbar clicks
 * go to listener objects built with this activity and an integer, so they reach back into its
 * public fields and methods. showPinLock and showHomeFragment both replace whatever fragment sits
 * in content_frame, and fetchChangeMpinOtp and showOtpDialog run the server and SMS steps of the
 * OTP flow.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.customer.sdpay.Adapters.MenuExpandableAdapter;
import com.customer.sdpay.Fragments.MyCardMembershipFragment;
import com.customer.sdpay.Model.MenuModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.navigation.NavigationView;
import com.mukesh.OtpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreate and used by setDrawerLocked, which onResume calls, so onCreate must have
     * run before any lock or unlock.
     */
    public androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;

    /**
     * Read and cleared by onBackPressed: when it is true and the back stack is empty, back reloads
     * the home fragment once instead of finishing.
     */
    public boolean showingHome = false;

    /**
     * Group rows for the drawer menu, rebuilt in onCreate and handed to MenuExpandableAdapter
     * together with childDataMap.
     */
    public ArrayList<MenuModel> menuItems = new ArrayList<>();
    public MenuExpandableAdapter menuAdapter;

    public TextView nameView;
    public TextView numberView;

    public ProgressDialog progressDialog;

    /**
     * Child rows for each group, keyed by the group MenuModel; onCreate hands this same map
     * instance to the adapter.
     */
    public final HashMap<MenuModel, List<MenuModel>> childDataMap = new HashMap<>();


    public int selectedIndex = -1;
    /**
     * Makes setDrawerLocked install the toolbar navigation listener only once per locked period;
     * unlocking resets it to false.
     */
    public boolean listenerAdded = false;
    /**
     * Taken from the "card_id" extra in onCreate and passed to each new MyCardMembershipFragment;
     * it is null when the extra is absent.
     */
    public String cardId = "";
    public String pendingOtp = "";
    public String pendingMpin = "";
    public String pendingMobile = "";
    public static final int defaultFlags = 0;

    /**
     * Inflates activity_my_card, checks the two required children, wraps the views in binding and
     * only then sets the root as content. Order matters here: the toolbar must be the action bar
     * before getSupportActionBar is used, the toggle must exist before syncState, and the adapter
     * and listeners are attached before the home fragment is committed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        View view = getLayoutInflater().inflate(R.layout.activity_my_card, null, false);
        DrawerLayout root = (DrawerLayout) view;
        ExpandableListView listView = (ExpandableListView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.expandableListView, view);
        if (listView == null) {
            // Throwing here reports a missing view by its resource name at once, instead of as a
            // bare null dereference later.
            throw missingViewError(view, R.id.expandableListView);
        }
        NavigationView navView = (NavigationView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.nav_view, view);
        if (navView == null) {
            throw missingViewError(view, R.id.nav_view);
        }
        binding = new androidx.work.impl.model.i(root, root, listView, navView);
        setContentView(root);
        toolbar = findViewById(R.id.toolbar);

        // Must come before getSupportActionBar(), which only returns this toolbar's bar once it
        // has been installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        cardId = getIntent().getStringExtra("card_id");
        DrawerLayout drawerLayout = (DrawerLayout) binding.b;

        // 0: no open/close descriptions, the toolbar keeps its default one.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();

        NavigationView navigationView = (NavigationView) binding.d;
        navigationView.setNavigationItemSelectedListener(this);
        nameView = navigationView.findViewById(R.id.txtname);
        numberView = navigationView.findViewById(R.id.txtnumber);


        AppUtils.requestLocationSettings(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        ((ExpandableListView) binding.c).setChildDivider(getResources().getDrawable(R.color.transprant));

        boolean isSetMPN = getIntent().getBooleanExtra("isSetMPN", false);

        SmsRetriever.getClient(this);
        // Header text falls back to an empty string when the "name" or "CMobile" preference is
        // unset.
        nameView.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "name", ""));
        numberView.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getApplicationContext(), "CMobile", ""));

        // Uses the local broadcast manager of the application context, so only in-process
        // broadcasts with this action reach membershipReceiver; onDestroy unregisters it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(membershipReceiver, new IntentFilter("membership_change"));


        // Inflating with the list as parent but attachToRoot false applies the list's layout
        // params, while addFooterView does the actual attaching; its final false makes the footer
        // row non-selectable.
        ViewGroup footer = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.drawer_footer, (ExpandableListView) binding.c, false);

        ((ExpandableListView) binding.c).addFooterView(footer, null, false);
        ImageView logoutBtn = footer.findViewById(R.id.img_logout);
        logoutBtn.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 5));

        // Setup Menu Items
        menuItems = new ArrayList<>();

        // Groups appear in the order they are added, but the integer ids do not follow that order
        // (1, 5, 3, 4, 6, then 28), so a group's id and its position differ.
        MenuModel parent1 = new MenuModel("Account", false, false, 1, R.drawable.ic_account_card);
        menuItems.add(parent1);

        MenuModel parent6 = new MenuModel("Transfer", false, false, 5, R.drawable.ic_transfer_new);
        menuItems.add(parent6);

        MenuModel parent2 = new MenuModel("View Card", true, false, 3, R.drawable.ic_view_card_new);
        menuItems.add(parent2);

        MenuModel parent3 = new MenuModel("Card/Bank report", true, true, 4, R.drawable.ic_card_month_wise_report_new);
        menuItems.add(parent3);

        MenuModel parent4 = new MenuModel("Month Wise Data", true, true, 6, R.drawable.ic_day_wise_data_new);
        menuItems.add(parent4);

        // The card's own MPIN lock (MenuGroupClickListener id 28 → showPinLock).
        menuItems.add(new MenuModel("MPIN", false, false, 28, R.drawable.pyom_shield));

        // Setup Adapter
        menuAdapter = new MenuExpandableAdapter(this, menuItems, childDataMap);
        ((ExpandableListView) binding.c).setAdapter(menuAdapter);

        // Add Expand Listener
        ((ExpandableListView) binding.c).setOnGroupExpandListener(new GroupExpandListener(this, 1));

        // Add Group Click Listener
        ((ExpandableListView) binding.c).setOnGroupClickListener(new MenuGroupClickListener(this, 1));

        // Commits the membership fragment for cardId; a fragment commit is scheduled rather than
        // run immediately, so the fragment attaches after onCreate returns.
        showHomeFragment();

        // Add Child Click Listener
        ((ExpandableListView) binding.c).setOnChildClickListener(new MenuClickListener(this, 1));

        String savedCode = getSharedPreferences("settings_pref", MODE_PRIVATE)
                .getString("code", "");

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                membershipReceiver,
                new IntentFilter("cardtype")
        );
    }

    /**
     * Unlocks the drawer on every resume, which undoes any lock set earlier by
     * setDrawerLocked(true), and hides the soft keyboard.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setDrawerLocked(false);
        AppUtils.hideKeyboard(this);
    }

    /**
     * Unregisters membershipReceiver before super.onDestroy so no broadcast is delivered to a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(membershipReceiver);
        super.onDestroy();
    }

    /**
     * Switches between drawer mode and back-arrow mode. Locking closes and locks the drawer, hides
     * the hamburger icon and shows the up arrow, whose clicks go to an ActionClickView; unlocking
     * reverses each step and clears that listener. Example: lock, lock, unlock installs the
     * listener once, because listenerAdded is still true on the second call, and the third call
     * removes it.
     */
    public final void setDrawerLocked(boolean locked) {
        if (locked) {
            ((DrawerLayout) binding.b).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.setDrawerIndicatorEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (!listenerAdded) {
                drawerToggle.setToolbarNavigationClickListener(new ActionClickView(this, 1));
                listenerAdded = true;
            }
        } else {
            ((DrawerLayout) binding.b).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.setToolbarNavigationClickListener(null);
            listenerAdded = false;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }


    /**
     * Static helper that takes the activity explicitly. It shows the non-cancelable progress
     * dialog, builds the request from four stored preferences, each empty when unset, and sends it
     * together with Home.authParams.
     */
    public static void fetchChangeMpinOtp(MyCardActivity activity) {
        activity.progressDialog.show();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "login_id", ""));
        fields.put("email", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "email", ""));
        fields.put("mobile", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "mobile", ""));
        fields.put("msg_code", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(activity.getApplicationContext(), "msg_code", ""));

        for (String key : fields.keySet()) {
            String value = fields.get(key);
        }

        // enqueue returns at once; the response arrives later at the MpinResponseCallback built
        // with this activity and 0.
        RetrofitClient.getClient().create(ApiInterface.class).get_changempin_otp(
                Home.authParams,
                fields).enqueue(new MpinResponseCallback(activity, 0));
    }

    /**
     * Replaces content_frame with a lock-screen fragment. The prompt text and mode depend on
     * forValidation; only in validation mode does the fragment get the stored "code" value from
     * settings_pref and pinCallback. lockCallback and the left-button listener are set in both
     * modes.
     */
    public static void showPinLock(MyCardActivity activity, boolean forValidation) {
        com.zenrezo.pflockscreen.LockScreenConfigBuilder builder = new com.zenrezo.pflockscreen.LockScreenConfigBuilder(activity);

        builder.d = forValidation ? "Unlock with your MPIN or fingerprint" : "Create Code";
        builder.f = 4;
        builder.a = "Forgot MPIN";
        builder.c = true;

        builder.g = true;
        builder.h = true;
        builder.i_2 = "Please input code again";
        builder.b = true;

        com.zenrezo.pflockscreen.fragments.LockScreenFragment frag = new com.zenrezo.pflockscreen.fragments.LockScreenFragment();

        // Left button click
        frag.leftClickListener = new ActionClickView(activity, 0);

        builder.e = forValidation ? 1 : 0;

        if (forValidation) {
            // An empty string is passed when no code has been saved under "code".
            frag.encodedPin = activity.getSharedPreferences("settings_pref", MODE_PRIVATE).getString("code", "");
            frag.listener = activity.pinCallback;
        }

        // The config is built only after every builder field, including the mode chosen above, has
        // been set, and it is applied before the fragment is committed.
        frag.config = new com.zenrezo.pflockscreen.LockScreenConfig(builder);
        frag.applyConfig(frag.config);

        frag.callbacks = activity.lockCallback;

        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        // This transaction adds no back-stack entry, so it does not raise the count that
        // onBackPressed checks.
        ft.replace(R.id.content_frame, frag, null);
        ft.commit();
    }

    /**
     * Field initializers run before onCreate, so both callbacks already exist whenever showPinLock
     * reads them.
     */
    public final androidx.appcompat.app.SharedListener pinCallback = new androidx.appcompat.app.SharedListener(this, 16);

    public final com.customer.sdpay.Utils.TaskCallbackDispatcher lockCallback = new com.customer.sdpay.Utils.TaskCallbackDispatcher(
            this,
            24
    );

    /**
     * Handles back in priority order: close an open drawer; otherwise pop a back-stack entry and
     * repaint the toolbar black; otherwise, if showingHome is set, clear it and reload home;
     * otherwise finish. Example: with the drawer closed, an empty back stack and showingHome true,
     * the first back press reloads home and the second finishes.
     */
    @Override
    public final void onBackPressed() {
        // Looked up by id on each press rather than taken from binding.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
                toolbar.setBackgroundColor(Color.parseColor("#000000"));
            } else if (showingHome) {
                showingHome = false;
                showHomeFragment();

            } else {
                finish();
            }
        }
    }

    /**
     * Invalidates the options menu so the toolbar menu is rebuilt, then replaces content_frame
     * with a new MyCardMembershipFragment for cardId, without a back-stack entry.
     */
    public final void showHomeFragment() {
        invalidateOptionsMenu();

        MyCardMembershipFragment frag = new MyCardMembershipFragment(cardId);

        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_frame, frag, null);
        ft.commit();
    }

    /**
     * Set in onCreate from the inflated root, list and navigation view; the methods that read it
     * must run after that.
     */
    public androidx.work.impl.model.i binding;


    /**
     * Opens a full-screen OTP dialog that back presses and outside taps cannot close. Once the SMS
     * Retriever starts successfully, the OTP field gets focus and Verify is enabled. Verify,
     * Cancel and the resend label each get their own listener.
     */
    public final void showOtpDialog() {
        // A one-element array rather than an int, so the countdown runnable and the resend
        // listener built below read and write one shared counter.
        final int[] secondsLeft = {30}; // 30s timer

        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.otp_screen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        OtpView otpView = dialog.findViewById(R.id.otp_view);
        Button btnVerify = dialog.findViewById(R.id.btnsubmit);
        Button btnCancel = dialog.findViewById(R.id.btncancel);
        TextView txtTimer = dialog.findViewById(R.id.txtresendmobotp);
        txtTimer.setEnabled(false);
        // Start SMS Retriever
        SmsRetriever.getClient(this)
                .startSmsRetriever()
                .addOnSuccessListener(aVoid -> {
                    otpView.requestFocus();
                    btnVerify.setEnabled(true);
                });

        // ---- TIMER LOGIC ----
        Handler timerHandler = new Handler();

        // The runnable gets the shared counter, the timer label and the handler it is posted on;
        // its first tick is posted 1000 ms, one second, later.
        androidx.appcompat.view.menu.ResendCountdownRunnable timerRunnable =
                new androidx.appcompat.view.menu.ResendCountdownRunnable(this, secondsLeft, txtTimer, timerHandler, 3);

        // Start timer for first time
        timerHandler.postDelayed(timerRunnable, 1000);


        // Verify button
        btnVerify.setOnClickListener(new OtpVerifyListener(this, otpView, dialog, 1));

        // Cancel button
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Resend restarts the countdown
        txtTimer.setOnClickListener(new androidx.appcompat.app.ResendOrFilterClickListener(this, secondsLeft, timerHandler, timerRunnable, 2));

        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw missingViewError(...);
     * the message holds the view's full resource name in package:type/entry form.
     */
    private static NullPointerException missingViewError(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String savedCode = "";
    public final SMSBroadcastReciever smsReceiver = new SMSBroadcastReciever();

    /**
     * Registered in onCreate for the membership_change and cardtype actions and unregistered in
     * onDestroy.
     */
    public final androidx.appcompat.app.AppBroadcastReceiver membershipReceiver = new androidx.appcompat.app.AppBroadcastReceiver(this, 2);

    /**
     * Assigned in onCreate from R.id.toolbar; onBackPressed repaints it.
     */
    public Toolbar toolbar = null;

}

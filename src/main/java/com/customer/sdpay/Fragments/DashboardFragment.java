/*
 * Builds the main dashboard inside the Home activity. It reads the saved name and mobile for the
 * greeting, fills three four-column category grids and a six-item action pager from hard-coded
 * lists, and starts two Retrofit requests whose callbacks receive this fragment. Bottom-navigation
 * tabs, the options menu and several rows swap other fragments into content_frame; the video tab
 * first checks a stored KYC flag. A local receiver for the buynewplan action is registered on each
 * view creation and unregistered in onDestroyView, and a Handler posts a delayed ScreenRunnable.
 * The host must be a Home, since it is cast directly.
 */
package com.customer.sdpay.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Adapters.DashboardPagerAdapter;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Model.GetPaymentCategoriesModel;
import com.customer.sdpay.Model.MainItemModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.CustomViewPager;
import com.customer.sdpay.Utils.ExpandableHeightGridView;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.CabClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

@SuppressLint("ValidFragment")
public class DashboardFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so one value is shared by every instance of this fragment rather than held per
     * screen.
     */
    public static GetPVModel.Globalvars globalvars;
    public SearchView searchView;
    /**
     * Holds the runnable posted to mHandler in onCreateView; the clean-up there clears every
     * callback on the handler, not just this one object.
     */
    public androidx.activity.ScreenRunnable pending;
    public ArrayList<MainItemModel> ITEMS;
    public CustomViewPager viewPage;
    public ViewPager vpmain;
    public CircleIndicator indicator2;
    public CircleIndicator indicator;
    public Handler mHandler;
    public View rootView;
    public RecyclerView rccat;
    public RecyclerView rccat2;
    public RecyclerView rccat3;
    public LinearLayout llalert;
    public TextView tv_aler_title;
    public Home act;
    public TextView txtcompdata;
    public String userName;
    public String userMobile;
    public TextView tvpaidblltitle;
    public ProgressDialog plea;
    public LinearLayout llpv;
    public LinearLayout llpay;
    public LinearLayout lloffers;
    public TextView txtnodata;
    public ArrayList items;
    public int errcnt;
    /**
     * Checked at the start of the auto-slide setup: when true, the old handler's queue is cleared
     * and the flag reset before a new Handler is made. The constructor sets it to false.
     */
    public boolean wr;
    public ArrayList<GetPaymentCategoriesModel> catarray;
    public ArrayList<GetPaymentCategoriesModel> catarray2;
    public ArrayList<GetPaymentCategoriesModel> catarray3;
    /**
     * Created once per fragment instance but registered in each onCreateView and unregistered in
     * each onDestroyView, so the two calls stay paired when the view is rebuilt from the back
     * stack.
     */
    public final androidx.appcompat.app.AppBroadcastReceiver buyPlanReceiver;

    @SuppressLint("ValidFragment")
    public DashboardFragment() {
        new ArrayList<>();
        items = new ArrayList<>();
        errcnt = 0;
        wr = false;
        catarray = new ArrayList<>();
        catarray2 = new ArrayList<>();
        catarray3 = new ArrayList<>();
        buyPlanReceiver = new androidx.appcompat.app.AppBroadcastReceiver(this, 4);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK opens OffersFragment2; a cancelled result or any
        // other code leaves the dashboard as it is.
        if (requestCode ==1 && resultCode == Activity.RESULT_OK) {
            OffersFragment2 pvfrg = new OffersFragment2();
            androidx.fragment.app.FragmentManager ft = android.support.v4.media.AppHelpers.activityFragmentManager(this);
            androidx.fragment.app.FragmentTransaction trans = ft.beginTransaction();
            trans.replace(R.id.content_frame, pvfrg, null);
            // The named back-stack entry lets the back key return to the dashboard.
            trans.addToBackStack("myfragment");
            trans.commit();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home, menu);
        MenuItem accountbtn = menu.findItem(R.id.action_nots);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        userName = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "name", null);
        String userEmail = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "email", null);
        userMobile = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getActivity(), "mobile", null);

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Without this, the system would not call onCreateOptionsMenu or onOptionsItemSelected on
        // this fragment.
        setHasOptionsMenu(true);
        tvpaidblltitle = (TextView) rootView.findViewById(R.id.tv_title_paid_bill);
        txtcompdata = (TextView) rootView.findViewById(R.id.txtcompdata);
        TextView txttodaysales = (TextView) rootView.findViewById(R.id.txttodaysales);
        TextView txtacbalance = (TextView) rootView.findViewById(R.id.txtacbalance);
        vpmain = (ViewPager) rootView.findViewById(R.id.vpmain);
        llpv = (LinearLayout) rootView.findViewById(R.id.llacpv);
        llpay = (LinearLayout) rootView.findViewById(R.id.llpay);
        lloffers = (LinearLayout) rootView.findViewById(R.id.lloffers);
        RelativeLayout rlbanner = (RelativeLayout) rootView.findViewById(R.id.rlbanner);
        indicator = (CircleIndicator) rootView.findViewById(R.id.indicator);
        indicator2 = (CircleIndicator) rootView.findViewById(R.id.indicator2);


        // main category lists intialization
        ExpandableHeightGridView gridview = (ExpandableHeightGridView) rootView.findViewById(R.id.gvprods);

        rccat = (RecyclerView) rootView.findViewById(R.id.rccat);
        rccat2 = (RecyclerView) rootView.findViewById(R.id.rccat2);
        rccat3 = (RecyclerView) rootView.findViewById(R.id.rccat3);

        tv_aler_title = (TextView) rootView.findViewById(R.id.tv_aler_title);
        llalert = (LinearLayout) rootView.findViewById(R.id.ll_alert);
        // The alert row starts hidden on every view creation.
        llalert.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((Home) getActivity()).updateDrawerLock(false);

        txtnodata = (TextView) rootView.findViewById(R.id.txtnodata);
        searchView = (SearchView) rootView.findViewById(R.id.searchview);
        act = (Home) getActivity();

        final BottomNavigationView navigation = (BottomNavigationView) rootView.findViewById(R.id.navigation);
        navigation.setBackground(null);

        // Sends tab taps to onNavigationItemSelected below.
        navigation.setOnNavigationItemSelectedListener(this);

        // A missing preference comes back as null, and string concatenation prints it as "null",
        // so an empty store shows "Welcome null,null".
        txtcompdata.setText("Welcome "+userName + ","+userMobile);

        // Loading dialog
        plea = new ProgressDialog(getActivity());
        plea.setCancelable(false);
        plea.setCanceledOnTouchOutside(false);
        plea.setMessage("Loading...");

        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        viewPage = (CustomViewPager) rootView.findViewById(R.id.viewPage);
        // The view pager is hidden, though it still receives a touch listener further down.
        viewPage.setVisibility(View.GONE);
        //Get Categories for Dashboard
        catarray = new ArrayList<>();

        LocalBroadcastManager mMessageReceiver = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter("buynewplan");
        mMessageReceiver.registerReceiver(buyPlanReceiver, intentFilter);


        // The first model of each list is built by hand. Each addCategory call then takes the
        // model built so far plus the next name and id, and returns the model whose icon is set on
        // the following line.
        GetPaymentCategoriesModel model =new GetPaymentCategoriesModel();
        model.setCat_name("Mobile");
        model.setCat_id("1");

        model.setIcon(getActivity().getDrawable(R.drawable.cell_phone));

        model = CategoryListHelper.addCategory(catarray,model,"Gasline","2");
        model.setIcon(getActivity().getDrawable(R.drawable.gasline));

        model = CategoryListHelper.addCategory(catarray,model,"Electricity","3");
        model.setIcon(getActivity().getDrawable(R.drawable.electricity));

        model = CategoryListHelper.addCategory(catarray,model,"Broadband","4");
        model.setIcon(getActivity().getDrawable(R.drawable.broadband));

        model = CategoryListHelper.addCategory(catarray,model,"Muncipal","5");
        model.setIcon(getActivity().getDrawable(R.drawable.government));

        model = CategoryListHelper.addCategory(catarray,model,"Fastag","6");
        model.setIcon(getActivity().getDrawable(R.drawable.fastag));

        model = CategoryListHelper.addCategory(catarray,model,"Insurance","7");
        model.setIcon(getActivity().getDrawable(R.drawable.health_insurance));

        model = CategoryListHelper.addCategory(catarray,model,"More","8");
        model.setIcon(getActivity().getDrawable(R.drawable.ic_more_new));

        // Appends the model returned by the last addCategory call, the More entry whose icon was
        // just set.
        catarray.add(model);


        //Recycler Creation-----------------------------------------------------------------

        rccat.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        final ContactsAdapter adapter = new ContactsAdapter(getActivity(), catarray,2);
        rccat.setAdapter(adapter);

        // The click listener is set on the adapter after it is attached to the grid; the other two
        // grids follow the same order.
        adapter.listener = new CategoryClickListener2(this);

        //Dashboard second CategoryList for movies
        catarray2 = new ArrayList<>();


         // Ids restart at "1" in each list, so a category id is unique only within its own grid.
         model =new GetPaymentCategoriesModel();
        model.setCat_name("Movie");
        model.setCat_id("1");
        model.setIcon(getActivity().getDrawable(R.drawable.ticket));

        model = CategoryListHelper.addCategory(catarray2,model,"Flights","2");
        model.setIcon(getActivity().getDrawable(R.drawable.airplane));

        model = CategoryListHelper.addCategory(catarray2,model,"Train","3");
        model.setIcon(getActivity().getDrawable(R.drawable.train));

        model = CategoryListHelper.addCategory(catarray2,model,"More","4");
        model.setIcon(getActivity().getDrawable(R.drawable.ic_more_new));

        catarray2.add(model);


        //Recycler Creation-----------------------------------------------------------------

        rccat2.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        final ContactsAdapter adapter2 = new ContactsAdapter(getActivity(), catarray2,2);
        rccat2.setAdapter(adapter2);

        adapter2.listener = new com.airbnb.lottie.network.SharedResultListener(this,28);

        // Dashboard third category list
        catarray3 = new ArrayList<>();


        model =new GetPaymentCategoriesModel();
        model.setCat_name("Heath + COVID-19");
        model.setCat_id("1");
        model.setIcon(getActivity().getDrawable(R.drawable.healthcare));

        model = CategoryListHelper.addCategory(catarray3,model,"Bike","2");
        model.setIcon(getActivity().getDrawable(R.drawable.motorcycle));

        model = CategoryListHelper.addCategory(catarray3,model,"Car","3");
        model.setIcon(getActivity().getDrawable(R.drawable.sedan));

        model = CategoryListHelper.addCategory(catarray3,model,"More","4");
        model.setIcon(getActivity().getDrawable(R.drawable.ic_more_new));

        catarray3.add(model);


        //Recycler Creation-----------------------------------------------------------------

        rccat3.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        final ContactsAdapter adapter3 = new ContactsAdapter(getActivity(), catarray3,2);
        rccat3.setAdapter(adapter3);


        adapter3.listener = new com.customer.sdpay.Utils.ResultListenerDispatcher(this,26);
        // Both requests are enqueued asynchronously. Their callbacks run after onCreateView
        // returns, in whichever order the responses arrive.
        CabClient.getUrl().create(ApiInterface.class).GetOffers().enqueue(new OfferListCallback(this));

        //Check Alert
        CabClient.getUrl().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken).enqueue(new HomeAlertCallback(this));


        viewPage.setOnTouchListener(new ViewPagerTouchListener(this,0));

        // Offers view pager auto slide
        if (wr) {
            // Clears every pending callback and message on the old handler before it is replaced,
            // so an earlier runnable does not keep firing alongside the new one.
            mHandler.removeCallbacksAndMessages(null);
            wr = false;
        }
        mHandler = new Handler();
        // The first run is delayed by 3000 ms, three seconds after the view is built.
        mHandler.postDelayed(pending = new androidx.activity.ScreenRunnable(this,20), 3000);

        // Six fixed action items, shown by the pager in the order they are added: My QR, Add
        // Balance, SD to SD, Bank Pay, MY Bank, KYC.
        ITEMS = new ArrayList<>();
        //  Main Item Panel Layout Intialization-----------------------------------------------------------------------------------------------------------------------------------------
        MainItemModel mItems = new MainItemModel();


        mItems.setItemimg(R.drawable.baseline_qr_code_scanner_24);
        mItems.setItemname("My QR");
        ITEMS.add(mItems);

        mItems = new MainItemModel();
        mItems.setItemimg(R.drawable.ic_add_balance);
        mItems.setItemname("Add Balance");
        ITEMS.add(mItems);

         mItems = new MainItemModel();
        mItems.setItemimg(R.drawable.pay_to_pay);
        mItems.setItemname("SD to SD");
        ITEMS.add(mItems);

         mItems = new MainItemModel();
        mItems.setItemimg(R.drawable.bank_pay);
        mItems.setItemname("Bank Pay");
        ITEMS.add(mItems);

        mItems = new MainItemModel();
        mItems.setItemimg(R.drawable.bank);
        mItems.setItemname("MY Bank");
        ITEMS.add(mItems);

        mItems = new MainItemModel();
        mItems.setItemimg(R.drawable.kyc);
        mItems.setItemname("KYC");
        ITEMS.add(mItems);


        DashboardPagerAdapter mycpg = new DashboardPagerAdapter(getActivity(), ITEMS);
        vpmain.setAdapter(mycpg);
        // The adapter is set on the pager first, so the indicator has pages to draw when it is
        // bound.
        indicator2.setViewPager(vpmain);
        mycpg.fragment = new DashboardItemClickListener(this,0);




        // The three rows share one listener class and differ only in the integer passed with this
        // fragment.
        lloffers.setOnClickListener(new FragmentNavClickListener(this,0));

        getActivity().setTitle("" + getString(R.string.app_name));

        searchView.setOnQueryTextListener(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this,25));


        //--------Click-----------------------------------------------------------------------------------------------------------------------------------------------------------------------

        llpv.setOnClickListener(new FragmentNavClickListener(this,1));

        llpay.setOnClickListener(new FragmentNavClickListener(this,2));



        tvpaidblltitle.setOnClickListener(new AlertOrNavigateClickListener(this,1));


        return rootView;
    }




    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the home case does not pass "myfragment" to addToBackStack(...). Every other tab and menu target
        // here does.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                // Builds a fresh DashboardFragment in place of this one, so onCreateView runs
                // again on a new instance with its own receiver registration and handler.
                DashboardFragment dshfrg = new DashboardFragment();
                androidx.fragment.app.FragmentManager fmdsh = android.support.v4.media.AppHelpers.activityFragmentManager(this);
                androidx.fragment.app.FragmentTransaction ftdsh = fmdsh.beginTransaction();
                ftdsh.replace(R.id.content_frame, dshfrg, null);
                ftdsh.commit();
                return true;

            case R.id.navigation_store:
                StoreFragment webfrg = new StoreFragment();
                androidx.fragment.app.FragmentManager fmweb = android.support.v4.media.AppHelpers.activityFragmentManager(this);
                androidx.fragment.app.FragmentTransaction ftweb = fmweb.beginTransaction();
                ftweb.replace(R.id.content_frame, webfrg, null);
                ftweb.addToBackStack("myfragment");
                ftweb.commit();
                return true;

            case R.id.navigation_wallet:
                MyOrdersFragment rwltfrg = new MyOrdersFragment();
                androidx.fragment.app.FragmentManager fmwalet = android.support.v4.media.AppHelpers.activityFragmentManager(this);
                androidx.fragment.app.FragmentTransaction ftwalet = fmwalet.beginTransaction();
                ftwalet.replace(R.id.content_frame, rwltfrg, null);
                ftwalet.addToBackStack("myfragment");
                ftwalet.commit();
                return true;

            case R.id.navigation_video:
                // The stored flag defaults to "0", and only "1", compared ignoring case, sends the
                // card-details request. A missing key therefore gives "0" and opens the KYC dialog
                // instead.
                String kycstatus = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(),"kyc_verifed","0");
                if(kycstatus.equalsIgnoreCase("1")){
                    // The loading dialog is shown before the request is enqueued, and the user
                    // cannot dismiss it.
                    plea.show();
                    HashMap<String, String> postParams = new HashMap<>();
                    // Missing credentials are sent as empty strings rather than left out.
                    postParams.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
                    postParams.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
                    for (String k : postParams.keySet()) {
                        String x = postParams.get(k);

                    }
                    CabClient.getUrl().create(ApiInterface.class).get_user_details_with_card_details(Home.authParams, postParams).enqueue(new CardDetailsCallback(this));

                }else{
                    showKycDialog(getString(R.string.your_account_was_not_kyc_verified),getString(R.string.please_verified_kyc_first),getContext());
                }
                return true;

            case R.id.navigation_history:
                HistoryFragment rhistfrg = new HistoryFragment();
                androidx.fragment.app.FragmentManager fmhistfrg = android.support.v4.media.AppHelpers.activityFragmentManager(this);
                androidx.fragment.app.FragmentTransaction fthist = fmhistfrg.beginTransaction();
                fthist.replace(R.id.content_frame, rhistfrg, null);
                fthist.addToBackStack("myfragment");
                fthist.commit();
                return true;
        }
        // Ids not matched above also return true, which for a bottom navigation view means the
        // tapped item is still shown as selected.
        return true;
    }

    /**
     * Shows an alert whose only button, KYC Verify, is handled by a DialogClickListener2 built
     * with this fragment; the builder's default cancel behaviour is left unchanged.
     */
    public void showKycDialog(String title,String Msg,Context ctx) {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setTitle(title);

        alertDialogBuilder.setMessage(Msg);

        alertDialogBuilder.setPositiveButton("KYC Verify",
                new DialogClickListener2(this,1));

        alertDialogBuilder.show();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case R.id.action_nots:
                NotificationsFragment nots = new NotificationsFragment();
                androidx.fragment.app.FragmentManager fmd = android.support.v4.media.AppHelpers.activityFragmentManager(this);
                androidx.fragment.app.FragmentTransaction ft5 = fmd.beginTransaction();
                ft5.replace(R.id.content_frame,nots, null);
                ft5.addToBackStack("myfragment");
                ft5.commit();
                return true;
            case R.id.menu_share:
                // If Home.referralCode is null, the shared text ends with "&referrer=null".
                String refcode = "&referrer=" + Home.referralCode;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The referrer part is appended directly after the store address's id query. A
                // referral code ABC, for example, ends the text with "&referrer=ABC".
                String shareBody = "https://play.google.com/store/apps/details?id=com.customer.sdpay" + refcode;
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
                return true;
            case R.id.menu_scanqr:
                ScanQrFragment trf = new ScanQrFragment();
                androidx.fragment.app.FragmentManager fmua = android.support.v4.media.AppHelpers.activityFragmentManager(this);
                androidx.fragment.app.FragmentTransaction fth = fmua.beginTransaction();
                fth.replace(R.id.content_frame,trf, null);
                fth.addToBackStack("myfragment");
                fth.commit();
                return true;
            default:
                // Other items get whatever result the default handler returns.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs after onCreateView has returned, so llalert has already been found
        // here.
        llalert.setOnClickListener(new AlertOrNavigateClickListener(this,0));
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so the receiver stops with the view that registered it; each
        // new view registers it again.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(buyPlanReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

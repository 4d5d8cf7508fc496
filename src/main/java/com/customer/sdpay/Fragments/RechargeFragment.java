/*
 * Builds the recharge screen: a two-column product grid, a category grid fed by locally built
 * entries, an offers pager with a runnable first posted three seconds later, and a search view.
 * onCreateView starts the memberships and offers requests, each showing the shared progress
 * dialog. Every onResume also sends a PV balance request. Replies go to
 * MembershipResponseCallback, OfferCallback2 and PvBalanceCallback3, and the click, touch and
 * query handlers are small listener classes that each receive this fragment.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Adapters.MembershipAdapter;
import com.customer.sdpay.Model.GetPaymentCategoriesModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.CustomViewPager;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;

public class RechargeFragment extends Fragment {

    public View rootView;
    public ProgressDialog progressDialog;
    public Button addBusinessButton;
    public RecyclerView productsRecycler,rechargeRecycler,categoryRecycler;
    public ArrayList items = new ArrayList<>();
    public TextView totalPvText, noDataText;
    public MembershipAdapter adapter;
    public SearchView searchView;
    /**
     * When true, onCreateView clears pending posts on the existing handler before replacing it,
     * then resets the flag.
     */
    public boolean loadingFlag = false;
    public ArrayList offerList = new ArrayList<>();
    public Handler handler;
    public androidx.activity.ScreenRunnable autoSlideRunnable;
    public CustomViewPager offersPager;
    public CircleIndicator pageIndicator;
    public int selectedPosition=0;
    public ArrayList categories = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_membershiplist, container, false);

        productsRecycler = rootView.findViewById(R.id.gvprods);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nscrollview);
         categoryRecycler = rootView.findViewById(R.id.rccat);
         rechargeRecycler = rootView.findViewById(R.id.rcrechardeprod);
         offersPager = rootView.findViewById(R.id.viewPage);
         pageIndicator = rootView.findViewById(R.id.indicator);



        VerticalGridLayoutManager mLayoutManager = new VerticalGridLayoutManager(2);
        productsRecycler.setLayoutManager(mLayoutManager);
        // Nested scrolling is off, so the grid scrolls with the surrounding NestedScrollView
        // instead of on its own.
        productsRecycler.setNestedScrollingEnabled(false);

        noDataText = rootView.findViewById(R.id.txtnodata);
        totalPvText = rootView.findViewById(R.id.txttotpv);
        addBusinessButton = rootView.findViewById(R.id.btnaddbussiness);
        searchView = rootView.findViewById(R.id.searchview);
        // Reaches the search text box by walking the SearchView's internal child order (child 0,
        // then 2, then 1, then 0); a SearchView laid out in another order makes these casts fail.
        LinearLayout searchBar = (LinearLayout) searchView.getChildAt(0);

        LinearLayout linearLayout1 = (LinearLayout) searchBar.getChildAt(2);

        LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(1);

        AutoCompleteTextView autoComplete = (AutoCompleteTextView) linearLayout2.getChildAt(0);

        // setTextSize(float) takes scaled pixels, so the query text becomes 15sp.
        autoComplete.setTextSize(15);

        categoryRecycler.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        categories = new ArrayList();

        // The first category is built here and handed to CategoryListHelper.addCategory, which
        // returns the second entry; only that returned entry is added in this method.
        GetPaymentCategoriesModel categoryModel = new GetPaymentCategoriesModel();
        categoryModel.setCat_name("Mobile Recharge");
        categoryModel.setCat_id("1");
        categoryModel.setIcon(getActivity().getDrawable(R.drawable.cell_phone));
        GetPaymentCategoriesModel categoryModel1 =  CategoryListHelper.addCategory(categories,categoryModel,"Mobile Postpaid","2");
        categoryModel1.setIcon(getActivity().getDrawable(R.drawable.mobile_postpaid));

        categories.add(categoryModel1);


        // The category grid uses two columns; its adapter gets the argument 2, and taps go to
        // PaymentCategoryClickListener.
        rechargeRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
        ContactsAdapter catgoryAdapter = new ContactsAdapter(getActivity(),categories,2);
        rechargeRecycler.setAdapter(catgoryAdapter);
        rechargeRecycler.setVisibility(View.VISIBLE);
        catgoryAdapter.listener = new PaymentCategoryClickListener(this);


        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Recharge");


        // Passes Home.locationCoords as latitude and the current query text as longitude, as the
        // parameter names stand, with no service.
        loadMemberships(Home.locationCoords, searchView.getQuery().toString(), null);
        Call call_offer = RetrofitClient.getClient().create(ApiInterface.class).GetRechargeOffers();

        // The same dialog serves the memberships request started just above and this offers
        // request.
        progressDialog.show();
        call_offer.enqueue(new OfferCallback2(this));



        addBusinessButton.setOnClickListener(new RechargeActionClickListener(this, 0));

        offersPager.setOnTouchListener(new ViewPagerTouchListener(this,1));

        // This runs only when loadingFlag is set, so a flagged earlier handler stops before the
        // new one is created.
        if (loadingFlag) {
            handler.removeCallbacksAndMessages(null);
            loadingFlag = false;
        }

        // Initialize handler
        handler = new Handler();
        // Create runnable
        autoSlideRunnable = new androidx.activity.ScreenRunnable(this, 21);
        // Start runnable with a delay of 3 seconds
        handler.postDelayed(autoSlideRunnable, 3000);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setOnClickListener(new RechargeActionClickListener(this, 1));
        searchView.setOnQueryTextListener(new CategoryListener(this, 0));

        if(!TextUtils.isEmpty(null)){
            categoryRecycler.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        // Runs on every resume, so coming back to the screen fetches the PV balance again; the
        // cast above requires a Home host.
        Call call2 = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);
        progressDialog.show();
        call2.enqueue(new PvBalanceCallback3(this));
    }

    public final void loadMemberships(String latitude, String longitude, String service) {

        // The request itself ignores latitude, longitude and service; they only travel to
        // MembershipResponseCallback along with the reply.
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GetMemberShips(Home.authParams, "1", Home.appToken);

        progressDialog.show();

        call.enqueue(new MembershipResponseCallback(this,latitude,longitude, service));
    }
}

/*
 * Shows nearby vendors with an optional category strip and a search box, loading both through
 * Retrofit when the view is created. Vendors are requested with the home screen's stored
 * coordinates, the current search text and an optional initial query from the constructor.
 * Categories are fetched only when that initial query is empty, and the category list is hidden
 * otherwise. Search, close-button and network results go to separate listener and callback objects
 * that receive this fragment.
 */
package com.customer.sdpay.Fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Adapters.VendorAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

public class NearMeStoresFragment extends Fragment {

    public SearchView searchview;
    public ArrayList vendors = new ArrayList();
    public ArrayList filteredVendors = new ArrayList();
    /**
     * Null with the no-argument constructor; TextUtils.isEmpty treats null and empty alike, so
     * both show categories.
     */
    public String initialQuery;
    public RecyclerView categoriesRecycler;
    public RecyclerView productsRecycler;
    public NestedScrollView scrollView;
    public TextView noDataText;
    public ProgressDialog progressDialog;
    /**
     * Paging state, reset to page 1 with loading allowed on every resume.
     */
    public int pageNumber = 1;
    public boolean canLoadMore = true;
    public boolean searchActive = false;
    public VendorAdapter vendorAdapter;

    public ContactsAdapter categoryAdapter;

    public NearMeStoresFragment() {
    }

    public NearMeStoresFragment(String initialQuery) {
        this.initialQuery = initialQuery;
    }

    @SuppressLint("RestrictedApi")
    @SuppressWarnings("deprecation")
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stores, container, false);

        productsRecycler = rootView.findViewById(R.id.gvprods);
        scrollView = rootView.findViewById(R.id.nscrollview);
        categoriesRecycler = rootView.findViewById(R.id.rccat);
        productsRecycler.setLayoutManager(new VerticalGridLayoutManager(1));
        productsRecycler.setNestedScrollingEnabled(false);
        noDataText = rootView.findViewById(R.id.txtnodata);
        searchview = rootView.findViewById(R.id.searchview);
        // Reaches the text field by child index (0, then 2, then 1, then 0), so this depends on
        // SearchView's inflated layout having LinearLayouts at those positions.
        LinearLayout searchViewLayout = (LinearLayout) searchview.getChildAt(0);
        LinearLayout searchViewLayout2 = (LinearLayout) searchViewLayout.getChildAt(2);

        LinearLayout llSearchlayoutBar = (LinearLayout) searchViewLayout2.getChildAt(1);
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) llSearchlayoutBar.getChildAt(0);
        searchTextView.setTextSize(15);
        categoriesRecycler.setVisibility(View.VISIBLE);
        // Must exist before loadVendors below, which shows it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Near Me Stores");
        // Runs on every view creation, so returning to this fragment reloads the vendor list.
        loadVendors(Home.locationCoords, searchview.getQuery().toString(), initialQuery);


        if (TextUtils.isEmpty(initialQuery)) {
            loadCategories();
        }
        ImageView closeButton = searchview.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this, 11));

        searchview.setOnQueryTextListener(new CategoryListener(this, 5));
        // With an initial query the category strip is hidden, matching the skipped category load.
        if (!TextUtils.isEmpty(initialQuery)) {
            categoriesRecycler.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        pageNumber = 1;
        canLoadMore = true;
    }

    public final void loadCategories() {
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        Call call = apiService.GetCategories();
        // The response is handled asynchronously by CallbackDispatcher, which receives this
        // fragment and kind 11.
        call.enqueue(new CallbackDispatcher(this, 11));
    }

    /**
     * Shows the non-cancelable progress dialog before enqueueing, so progressDialog must already
     * exist. The request always passes "10" and "1", and VendorsCallback gets the same coordinates
     * and queries.
     */
    public final void loadVendors(String coordinates, String query, String initialQuery) {

        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        Call call = apiService.GetVendors(Home.authParams, coordinates, "10", "1", initialQuery,
                query, Home.appToken);
        progressDialog.show();
        call.enqueue(new VendorsCallback(this, coordinates, query, initialQuery));

    }

    /**
     * Converts degrees to radians: 180 gives π and 90 gives about 1.5708.
     */
    public final double toRadians(double degrees) {
        return (degrees * Math.PI) / 180.0d;
    }

}

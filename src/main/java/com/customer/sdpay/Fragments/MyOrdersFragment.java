package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.MyOrdersAdapter;
import com.customer.sdpay.Model.GetMyOrdersModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * My orders list (wallet tab). The first page goes to OrdersResponseCallback, further pages to
 * MyOrdersRefreshCallback; the filter fields are sent with every request.
 */
public class MyOrdersFragment extends Fragment {
    public RecyclerView transactionList;
    public TextView noDataText;
    public ProgressDialog loadingDialog;
    public MyOrdersAdapter adapter;
    public ArrayList<GetMyOrdersModel.Data> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public BottomSheetDialog filterDialog;
    public String keyword = "", serviceNo = "", txnId = "", type = "", mobileNo = "";
    public int pageNo = 1;
    /**
     * True once a batch has arrived, so a further page may be requested.
     */
    public boolean firstLoad;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trans_statement, container, false);
        transactionList = view.findViewById(R.id.rctranslist);
        noDataText = view.findViewById(R.id.txtnodata);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("My Orders");
        ((Home) getActivity()).updateDrawerLock(true);
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("Loading...");
        layoutManager = new LinearLayoutManager(getActivity());
        transactionList.setLayoutManager(layoutManager);
        loadOrders();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * Loads the first page with the current filter fields.
     */
    public final void loadOrders() {
        pageNo = 1;
        firstLoad = false;
        loadingDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetMyOrders(Home.authParams, type, keyword, serviceNo, txnId, String.valueOf(pageNo), "10", mobileNo, Home.loginId, Home.appToken).enqueue(new OrdersResponseCallback(this));
    }

    /**
     * Requests the next page; MyOrdersRefreshCallback appends it to items.
     */
    public final void loadMoreOrders() {
        firstLoad = false;
        pageNo++;
        loadingDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetMyOrders(Home.authParams, type, keyword, serviceNo, txnId, String.valueOf(pageNo), "10", mobileNo, Home.loginId, Home.appToken).enqueue(new MyOrdersRefreshCallback(this));
    }

    /**
     * Retry action of the error alerts.
     */
    public final void reload() {
        loadOrders();
    }
}

/*
 * Shows the user's paid bills in a RecyclerView. onCreateView inflates the layout and wraps it in
 * a binding, and stops at once if the list view is missing. onViewCreated then requests the paid
 * bills for the saved login_id and passes the response to CallbackDispatcher. fetchOperatorList
 * loads an operator list and lets OperatorListCallback3 open the matching UtilityBillFragment.
 * Both requests show Home's shared progress dialog.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.PaidBillAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class PaidBillFragment extends Fragment {
    /**
     * Static and shared with OperatorListCallback3, which replaces it and copies it to
     * Home.menuList.
     */
    public static ArrayList paidBills = new ArrayList<>();
    public androidx.work.impl.model.e binding;
    public PaidBillAdapter adapter;
    public ArrayList bills = new ArrayList<>();
    public Home home;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = getLayoutInflater().inflate(R.layout.fragment_paid_bill, null, false);
        int i = R.id.rcvlist;
        RecyclerView recyclerView = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(i, inflate);
        // A missing rcvlist throws a NullPointerException naming the resource, instead of failing
        // later on first use.
        if (recyclerView == null) {
            String missingId = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            binding = new androidx.work.impl.model.e(12, (RelativeLayout) inflate, recyclerView);
            RelativeLayout root = (RelativeLayout) this.binding.b_2;
            // home must be set here, because onViewCreated and fetchOperatorList use
            // home.progressDialog. The cast assumes the host activity is Home; any other host
            // throws ClassCastException.
            home = (Home) getActivity();
            ((Home) getActivity()).updateDrawerLock(true);
            AppUtils.setupKeyboardHiding(getActivity(), root);
            getActivity().setTitle("My Bill");
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        HashMap<String, String> param = new HashMap<>();
        // If no login has been saved, login_id is sent as "".
        param.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(requireContext(), "login_id", ""));

        for (String key : param.keySet()) {
            String value = param.get(key);
        }

        Call call = api.Getpaidbill(Home.authParams, param);
        // The dialog is shown before enqueueing, so it is visible while the request runs.
        // CallbackDispatcher with code 10 receives the response.
        home.progressDialog.show();
        call.enqueue(new CallbackDispatcher(this, 10));

    }


    /**
     * Argument order matters: id is the operator code sent to the server, id1 the operator name to
     * match, and id2 the filter value. The callback takes these in reverse order.
     */
    public final void fetchOperatorList(String id, String id1, String id2) {
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        Call call = api.GetOperatorsList(id);
        home.progressDialog.show();
        call.enqueue(new OperatorListCallback3(this, id2, id1, id));
    }
}

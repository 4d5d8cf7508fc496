/*
 * Screen that lists withdrawal transfers. onCreateView inflates the layout, sets up the action
 * bar, the drawer lock and a blocking progress dialog, then calls loadTransferList. That method
 * enqueues a Retrofit request using the session values held statically on Home. The reply goes to
 * WithdrawalListCallback, which holds this fragment. The list, adapter and empty-view fields are
 * public so that callback can fill them. loadTransferList needs progressDialog, so it must not run
 * before onCreateView.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.WithdrawalListAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

public class WithdrawalListFragment extends Fragment {
    public RecyclerView withdrawalList;
    public ArrayList items = new ArrayList<>();

    public final String message = "";
    public ProgressDialog progressDialog;
    public TextView emptyView;
    public WithdrawalListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawllist, container, false);
        AppUtils.setHtmlText((TextView) view.findViewById(R.id.txtcopyright),
                "<p>Developed by <a href=\"https://www.northwind.example/\">NORTHWIND</a>, All Right Reserved @ NORTHWIND</p>",
                getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("Transfer List");
        withdrawalList = view.findViewById(R.id.rcwithdrawlist);
        emptyView = view.findViewById(R.id.txtnodata);
        // Built here because it needs the activity. Back and outside taps cannot close it, so only
        // a dismiss call does.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        // The layout manager is set before the load so rows can be laid out once an adapter is
        // attached.
        withdrawalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadTransferList();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the foreground.
        AppUtils.hideKeyboard(getActivity());
    }

    public void loadTransferList() {
        // A new service proxy is created on every call, including retries from the dialog
        // listener.
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        Call call = api.GetWithdrawallist(Home.authParams, Home.loginId, Home.appToken);
        // Shown before enqueue so the dialog is up before any reply can dismiss it.
        progressDialog.show();
        call.enqueue(new WithdrawalListCallback(WithdrawalListFragment.this));
    }
}

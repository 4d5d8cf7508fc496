package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.OfferAdapter;
import com.customer.sdpay.Model.GetOfferModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.CabClient;

import java.util.ArrayList;

/**
 * Offers list screen. Loads the offers on every view creation; OfferCallback fills the list and a
 * tap on a row opens OfferDetailFragment.
 */
public class OfferFragment extends Fragment {
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public TextView noDataText;
    public ArrayList<GetOfferModel.Offer2> offers = new ArrayList<>();
    public ArrayList<String> banners = new ArrayList<>();
    public OfferAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Offers");
        ((Home) getActivity()).updateDrawerLock(true);
        recyclerView = view.findViewById(R.id.rctranslist);
        noDataText = view.findViewById(R.id.txtnodata);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reload();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * Requests the offers again; also the retry action of the error alert.
     */
    public final void reload() {
        progressDialog.show();
        CabClient.getUrl().create(ApiInterface.class).GetOffers().enqueue(new OfferCallback(this));
    }
}

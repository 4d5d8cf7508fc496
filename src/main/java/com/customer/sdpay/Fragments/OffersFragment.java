/*
 * Displays a placeholder offers screen. It sets up the toolbar, footer text and list, then hides
 * the list and shows a Coming Soon message. It also locks the drawer both when the view is built
 * and on every resume.
 */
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
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

public class OffersFragment extends Fragment {
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public TextView noDataText;

    public OffersFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Offers");
        ((Home) getActivity()).updateDrawerLock(true);
        String htmlText = "<p>Developed by <a href=\"https://www.exampleco.example/\">ExampleCo</a>, All Right Reserved @ ExampleCo</p>";
        AppUtils.setHtmlText((TextView)view.findViewById(R.id.txtcopyright), htmlText,getActivity());
        recyclerView = view.findViewById(R.id.rctranslist);
        noDataText = view.findViewById(R.id.txtnodata);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noDataText.setText("Coming Soon...");
        // Replaces the Offers title set earlier, since the last setTitle call wins.
        getActivity().setTitle("Coming Soon...");
        // The message is shown and the list hidden unconditionally; nothing is fetched here.
        noDataText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard and locks the drawer again each time the screen returns.
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }
}

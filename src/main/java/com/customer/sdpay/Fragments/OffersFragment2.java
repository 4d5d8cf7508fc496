/*
 * Screen shown inside Home that displays the fragment_payomcardstep layout. onCreateView enables
 * Up navigation, locks the drawer, sets the footer HTML and builds a non-cancelable progress
 * dialog. It then sends clicks on the rlnext panel to ActionClickListener2 type 15 with this
 * fragment. No request is made in this class. nextLayout and progressDialog are public fields, and
 * both are set before the click listener is attached.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

public class OffersFragment2 extends Fragment {
    public static final int ZERO = 0;
    public RelativeLayout nextLayout;
    public ProgressDialog progressDialog;

    public OffersFragment2() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payomcardstep, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        // This title is replaced by the one set near the end of the method, so only the later
        // title is shown.
        getActivity().setTitle("Offers");
        ((Home) getActivity()).updateDrawerLock(true);
        AppUtils.setHtmlText((TextView) view.findViewById(R.id.txtcopyright), "<p>Developed by <a href=\"https://www.bluecrest.example/\">Bluecrest</a>, All Right Reserved @ BLUECREST</p>", getActivity());
        this.nextLayout = (RelativeLayout) view.findViewById(R.id.rlnext);
        // The user cannot dismiss this dialog, so it stays up until code dismisses it.
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setMessage("Loading...");
        ((Home) getActivity()).getSupportActionBar().setElevation(0.0F);
        getActivity().setTitle("Bluecrest Card");
        this.nextLayout.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 15));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The keyboard is hidden and the drawer locked again on every resume, not only when the
        // view is first created.
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }
}

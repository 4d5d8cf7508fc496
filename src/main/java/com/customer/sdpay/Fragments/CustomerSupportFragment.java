/*
 * Shows a support screen with call, email and WhatsApp cards, sets the action bar up for back
 * navigation, and asynchronously requests customer care details, handing the reply to a callback
 * that holds this fragment. The card views and contact strings are public, and nothing in this
 * class assigns the strings.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

public class CustomerSupportFragment extends Fragment {

    public CardView callSupportCard, emailSupportCard, whatsappSupportCard;
    public String phoneNumber;
    public String emailAddress;
    public String whatsappNumber;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customersupport, container, false);

        AppUtils.setHtmlText((TextView) view.findViewById(R.id.txtcopyright), "<p>Developed by <a href=\"https://www.acme.example/\">ACME</a>, All Right Reserved @ ACME</p>", getActivity());

        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);

        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .setHomeButtonEnabled(true);
        getActivity().setTitle("24x7 Customer Support");


        // The cards are looked up before the request is sent, so they are already set when the
        // reply is handled.
        callSupportCard = view.findViewById(R.id.ccallsupport);
        emailSupportCard = view.findViewById(R.id.cemailsupport);
        whatsappSupportCard = view.findViewById(R.id.cwhatsappsupport);

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        apiInterface.GetCustomerCare().enqueue(new CustomerCareCallback(this));
        return view;

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button pops one back-stack entry when there is one and counts as handled either
        // way; other items get the default handling.
        if (id == android.R.id.home) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public final void onResume() {
        // Relocks the drawer on every resume, not just the first.
        super.onResume();
        ((Home) getActivity()).updateDrawerLock(true);
    }


}

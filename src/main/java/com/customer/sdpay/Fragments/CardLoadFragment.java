package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

/**
 * Customer-care screen of the card section. It asks the server for the support contacts;
 * CustomerCareCallback2 stores the email in headerText and the phone number in statusText and
 * wires the WhatsApp and call cards.
 */
public class CardLoadFragment extends Fragment {
    public String headerText = "";
    public String statusText = "";
    public Binding binding;

    /**
     * The two contact cards of fragment_customersupport.
     */
    public static final class Binding {
        public final View whatsappCard;
        public final View callCard;

        public Binding(View whatsappCard, View callCard) {
            this.whatsappCard = whatsappCard;
            this.callCard = callCard;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customersupport, container, false);
        binding = new Binding(view.findViewById(R.id.cwhatsappsupport), view.findViewById(R.id.ccallsupport));
        getActivity().setTitle("Customer Support");
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        apiInterface.GetCustomerCare().enqueue(new CustomerCareCallback2(this));
        return view;
    }
}

/*
 * Shows a bus search form and opens the booking screen with the chosen route and date. On creation
 * it sets today as the journey date and asks GetBusSource for the city list, keeping a progress
 * dialog up until BusSourceCallback answers. The callback then calls showCities, which fills both
 * spinners from one list. search turns the spinner positions back into cities, so it relies on
 * showCities having stored the same list the adapters were built from.
 */
package com.customer.sdpay.Fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.BusbookingActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.BusStartPointResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Bus search: from and to cities (GetBusSource) and the date of journey, then BusbookingActivity with the
 * extras it reads (form_id, form_name, to_id, to_name, travel_date as yyyy-MM-dd).
 */
public class BusSearchFragment extends Fragment {
    public Spinner fromSpinner, toSpinner;
    public TextView dateText;
    public ProgressDialog progressDialog;
    /**
     * Starts empty, so a search before the city reply arrives, or after it fails, does nothing.
     */
    public List<BusStartPointResponceModel.City> cities = new ArrayList<>();
    /**
     * Kept in yyyy-MM-dd for the booking extras, separately from the longer text shown in
     * dateText.
     */
    public String travelDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_search, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Bus Tickets");
        ((Home) getActivity()).updateDrawerLock(true);
        fromSpinner = view.findViewById(R.id.spfrom);
        toSpinner = view.findViewById(R.id.spto);
        dateText = view.findViewById(R.id.txtjourneydate);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        // Must run after dateText is found, since setDate writes to it.
        setDate(Calendar.getInstance());
        dateText.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog picker = new DatePickerDialog(getActivity(), (p, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                // Only the date fields change, so the time of day stays at the moment of picking.
                chosen.set(year, month, day);
                setDate(chosen);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // One second before now lets today stay selectable while every earlier day is blocked.
            picker.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
            picker.show();
        });
        view.findViewById(R.id.btnsearch).setOnClickListener(v -> search());

        HashMap<String, String> params = new HashMap<>();
        params.put("login_id", Home.loginId);
        // BusSourceCallback dismisses this dialog on both success and failure, and the dialog
        // cannot be cancelled in between.
        progressDialog.show();
        RetrofitClient.getClient().create(ApiInterface.class).GetBusSource(Home.authParams, params)
                .enqueue(new BusSourceCallback(this));
        return view;
    }

    public final void setDate(Calendar calendar) {
        travelDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        dateText.setText(new SimpleDateFormat("dd MMM yyyy, EEE", Locale.US).format(calendar.getTime()));
    }

    /** Fills both city lists from the reply. */
    public final void showCities(List<BusStartPointResponceModel.City> list) {
        // Stored so that a spinner position can index straight back into this list in search.
        cities = list;
        List<String> names = new ArrayList<>();
        for (BusStartPointResponceModel.City city : list) {
            names.add(city.getName());
        }
        fromSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        toSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    public final void search() {
        // With no cities, the get calls below would fail on an empty list.
        if (cities.isEmpty()) {
            return;
        }
        // Position N in either spinner is the Nth city, because both adapters were built from the
        // names in list order.
        BusStartPointResponceModel.City from = cities.get(fromSpinner.getSelectedItemPosition());
        BusStartPointResponceModel.City to = cities.get(toSpinner.getSelectedItemPosition());
        startActivity(new Intent(getActivity(), BusbookingActivity.class)
                .putExtra("form_id", from.getId()).putExtra("form_name", from.getName())
                .putExtra("to_id", to.getId()).putExtra("to_name", to.getName())
                .putExtra("travel_date", travelDate));
    }
}

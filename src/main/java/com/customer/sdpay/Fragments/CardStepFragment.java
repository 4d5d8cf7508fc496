/*
 * Inflates the fragment_payomcardstep2 layout as a screen inside the Home activity. It turns on
 * the action bar's up arrow, locks the drawer on creation and again on every resume, fills the
 * footer text, and passes clicks on the apply row to an ActionClickListener2. A non-cancelable
 * loading dialog is built and configured but never shown in these methods. The host must be a Home
 * with a support action bar, because the activity is cast directly.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

public class CardStepFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ProgressDialog plea;
    public RelativeLayout rlapply;

    public CardStepFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payomcardstep2, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);

        // The setTitle call further down runs before the view is returned, so the bar ends up
        // showing that later title instead of this one.
        getActivity().setTitle("Offers");
        ((Home) getActivity()).updateDrawerLock(true);
        AppUtils.setHtmlText((TextView)rootView.findViewById(R.id.txtcopyright),"<p>Developed by <a href=\"https://www.paysample.example/\">PaySample</a>, All Right Reserved @ PaySample</p>",getActivity());
        rlapply = (RelativeLayout)rootView.findViewById(R.id.rlapply);


        // Loading dialog
        plea = new ProgressDialog(getActivity());
        // Both flags are off, so only code can close the dialog; the back key and taps outside it
        // do not.
        plea.setCancelable(false);
        plea.setCanceledOnTouchOutside(false);
        plea.setMessage("Loading...");

        ((Home)getActivity()).getSupportActionBar().setElevation(0.0F);
        getActivity().setTitle("PaySample Card");


        rlapply.setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this,16));
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(getContext(), "DONEE");

        }
        // Returns true for every item, not only home, so no menu selection falls through to other
        // handlers.
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }
}

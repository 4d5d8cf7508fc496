/*
 * Confirmation screen. It inflates its layout, checks that four text views exist, then sets up the
 * action bar, calls updateDrawerLock(true) and prepares a non-cancellable progress dialog. The
 * host must be a Home activity with a support action bar, because both are cast and used directly.
 * onResume hides the keyboard and calls updateDrawerLock(false).
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

public class PaymentSuccessFragment extends Fragment {
    /**
     * Created in onCreateView, so it is null until the view is built.
     */
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate(R.layout.fragment_cardpaymentsuccessfull, container, false);
        // Every required view must be present in the layout
        int missingId = R.id.txtpaydtl;
        if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtpaydtl, view) != null) {
            missingId = R.id.txtremarks;
            if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtremarks, view) != null) {
                missingId = R.id.txttagline;
                if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txttagline, view) != null) {
                    missingId = R.id.txtupdatedbal;
                    if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtupdatedbal, view) != null) {
                        // The cast assumes the layout's root is a ScrollView; any other root type
                        // throws ClassCastException.
                        ScrollView root = (ScrollView) view;
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                        getActivity().setTitle("Offers");
                        ((Home) getActivity()).updateDrawerLock(true);
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setMessage("Loading...");
                        ((Home) getActivity()).getSupportActionBar().setElevation(0.0f);
                        // This title replaces the one set a few lines above, so "CONFIRMATION" is
                        // the one shown.
                        getActivity().setTitle("CONFIRMATION");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view aborts creation with a NullPointerException carrying that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only the first.
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(false);
    }
}

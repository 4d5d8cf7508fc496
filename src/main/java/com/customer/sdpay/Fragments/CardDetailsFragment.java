/*
 * Shows one card's details screen. onCreateView inflates the layout and binds its views, sets up
 * the action bar, a loading dialog and the title, and puts placeholder values into the detail
 * fields. When a network is available it then asks the server for the card's details and its last
 * five transactions. The request carries the stored login id, the stored app token and this
 * fragment's card id. CardDetailsCallback3 handles the reply; it receives this fragment, so it can
 * reach binding and progressDialog. The host must be an AppCompatActivity with a support action
 * bar, and onResume further requires it to be a MyCardActivity.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class CardDetailsFragment extends Fragment {
    /**
     * Built in onCreateView and null before that, so any callback that reads it depends on
     * onCreateView having finished.
     */
    public com.talnetro.checkout.sdk.databinding.CardDetailsBinding binding;
    /**
     * Set up in onCreateView and kept as a field so the reply callback can reach it.
     */
    public ProgressDialog progressDialog;
    /**
     * Sent as "card_id". The no-argument constructor, which Android uses to recreate fragments,
     * leaves this empty, because the id is kept only in this field and not in the fragment's
     * arguments.
     */
    public String cardId = "";

    public CardDetailsFragment() {
    }

    /**
     * Stores the id only in this field, so it does not survive the system recreating the fragment.
     */
    public CardDetailsFragment(String cardId2) {
        this.cardId = cardId2;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_cardalldetails, viewGroup, false);
        // i always holds the id of the view being looked up next. When a lookup returns null, the
        // exception at the end names that exact view; for example, a layout without tvcvv fails
        // with tvcvv's resource name.
        int i = R.id.switch1;
        SwitchCompat switchCompat = (SwitchCompat) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.switch1, inflate);
        if (switchCompat != null) {
            i = R.id.tvaadhar_no;
            TextView textView = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvaadhar_no, inflate);
            if (textView != null) {
                i = R.id.tvbank_ac_name;
                // tvbank_ac_name must be present in the layout, but its view is neither kept nor
                // passed to the binding.
                if ((TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvbank_ac_name, inflate) != null) {
                    i = R.id.tvbank_ac_no;
                    TextView textView3 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvbank_ac_no, inflate);
                    if (textView3 != null) {
                        i = R.id.tvbank_ifsc;
                        TextView textView4 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvbank_ifsc, inflate);
                        if (textView4 != null) {
                            i = R.id.tvbank_name;
                            TextView textView5 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvbank_name, inflate);
                            if (textView5 != null) {
                                i = R.id.tvcardApprovedate;
                                TextView textView6 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardApprovedate, inflate);
                                if (textView6 != null) {
                                    i = R.id.tvcardbalance;
                                    TextView textView7 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardbalance, inflate);
                                    if (textView7 != null) {
                                        i = R.id.tvcarddate_;
                                        TextView textView8 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcarddate_, inflate);
                                        if (textView8 != null) {
                                            i = R.id.tvcardholdername;
                                            TextView textView9 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardholdername, inflate);
                                            if (textView9 != null) {
                                                i = R.id.tvcardmonthyear;
                                                TextView textView10 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardmonthyear, inflate);
                                                if (textView10 != null) {
                                                    i = R.id.tvcardname;
                                                    TextView textView11 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardname, inflate);
                                                    if (textView11 != null) {
                                                        i = R.id.tvcardnumber;
                                                        TextView textView12 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardnumber, inflate);
                                                        if (textView12 != null) {
                                                            i = R.id.tvcvv;
                                                            TextView textView13 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcvv, inflate);
                                                            if (textView13 != null) {
                                                                i = R.id.tvmobile_no;
                                                                TextView textView14 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvmobile_no, inflate);
                                                                if (textView14 != null) {
                                                                    i = R.id.tvpan_no;
                                                                    TextView textView15 = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvpan_no, inflate);
                                                                    if (textView15 != null) {
                                                                        // The binding receives the root, the switch, and
                                                                        // then the text views in lookup order, leaving out
                                                                        // tvbank_ac_name.
                                                                        this.binding = new com.talnetro.checkout.sdk.databinding.CardDetailsBinding((RelativeLayout) inflate, switchCompat, textView, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                                        // Lets this fragment take part in the host
                                                                        // activity's options menu.
                                                                        setHasOptionsMenu(true);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                                                                        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                                                                        new ArrayList<>();
                                                                        ProgressDialog progressDialog2 = new ProgressDialog(getActivity());
                                                                        this.progressDialog = progressDialog2;
                                                                        // The dialog cannot be cancelled with back or by
                                                                        // touching outside it, so it stays open until code
                                                                        // dismisses it.
                                                                        progressDialog2.setCancelable(false);
                                                                        this.progressDialog.setCanceledOnTouchOutside(false);
                                                                        this.progressDialog.setMessage("Loading...");
                                                                        // Sets the host's title. The next lines fill five
                                                                        // bound fields with placeholders before the reply
                                                                        // arrives: one gets "***" and four are cleared.
                                                                        getActivity().setTitle("View Card");
                                                                        this.binding.n.setText("***");
                                                                        this.binding.j.setText("");
                                                                        this.binding.m.setText("");
                                                                        this.binding.l.setText("");
                                                                        this.binding.k.setText("");
                                                                        // Without a network no request is sent and the
                                                                        // placeholders stay; this method shows no message in
                                                                        // that case.
                                                                        if (AppUtils.isNetworkAvailable(getActivity())) {
                                                                            HashMap<String, String> hashMap = new HashMap<>();
                                                                            // If a preference is missing, its default is an
                                                                            // empty string, so the request is still sent,
                                                                            // carrying empty values.
                                                                            hashMap.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
                                                                            hashMap.put("card_id", this.cardId);
                                                                            hashMap.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
                                                                            for (String str : hashMap.keySet()) {
                                                                                String str2 = hashMap.get(str);
                                                                            }
                                                                            // Home.authParams is a static map shared with other
                                                                            // screens and is passed as the first argument.
                                                                            // enqueue is asynchronous, so this method returns
                                                                            // the view before the reply arrives.
                                                                            RetrofitClient.getClient().create(ApiInterface.class).get_card_detail_last_five_transaction(Home.authParams, hashMap).enqueue(new CardDetailsCallback3(this));
                                                                        }
                                                                        // The root must be a RelativeLayout, because the
                                                                        // cast in the binding call above would already have
                                                                        // thrown otherwise.
                                                                        return (RelativeLayout) inflate;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. getResourceName turns the numeric id in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the fragment comes back to the foreground. The cast on the next line
        // throws ClassCastException unless the host is a MyCardActivity.
        AppUtils.hideKeyboard(getActivity());
        ((MyCardActivity) getActivity()).setDrawerLocked(true);
    }
}

/*
 * Shows the card plans the user can choose from as a two-column grid. onCreateView inflates the
 * layout, checks that three required child views exist, builds the binding, and sets up the action
 * bar and a non-cancellable progress dialog. onResume then requests the card list when the network
 * is available and hands the reply to CardListCallback. setupRecyclerView attaches the grid, a
 * CardPlanAdapter over cardList and an ItemClickListener, and needs binding and cardList, both
 * created in onCreateView.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.CardPlanAdapter;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCardPlanFragment extends Fragment {

    public androidx.work.impl.model.n binding;
    /**
     * Raw list given to CardPlanAdapter in setupRecyclerView; it is created empty in onCreateView.
     */
    public ArrayList cardList;
    public CardPlanAdapter adapter;
    /**
     * Built in onCreateView and handed to the request helper in onResume, which relies on
     * onCreateView having run first.
     */
    public ProgressDialog progressDialog;

    public SelectCardPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_selectcardplan, container, false);

        // Look up the required child views; the id of the first missing one is reported
        int missingId = R.id.rcvlist;
        // Each lookup runs only if the previous view was found, and missingId is moved forward
        // just before each one, so when a lookup fails missingId holds that view's id.
        RecyclerView rcvList = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, inflate);
        if (rcvList != null) {
            missingId = R.id.rl;
            RelativeLayout rl = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl, inflate);
            if (rl != null) {
                missingId = R.id.rl_bottom_shape;
                RelativeLayout rlBottomShape = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bottom_shape, inflate);
                if (rlBottomShape != null) {
                    binding = new androidx.work.impl.model.n((LinearLayout) inflate, rcvList, rl, rlBottomShape, 8);

                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                    getActivity().setTitle("Offers");
                    ((Home) getActivity()).updateDrawerLock(true);

                    cardList = new ArrayList<>();

                    Home activity = (Home) getActivity();

                    // Back presses and outside taps cannot close this dialog; only code can.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage("Loading...");

                    ((Home) getActivity()).getSupportActionBar().setElevation(0f);

                    // This title replaces the "Offers" title set above, so "Select Your Plan" is
                    // what the user sees.
                    getActivity().setTitle("Select Your Plan");
                    return (LinearLayout) binding.b;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A missing view fails at once with the resource name of the first one not found, for
        // example rl's name when rcvlist exists but rl does not.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
        // With no network nothing is requested, and the list stays as it was.
        if (AppUtils.isNetworkAvailable(getActivity())) {

            ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class);
            HashMap<String, String> reqParam = new HashMap<>();
            reqParam.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
            // The list is always requested from page 1.
            reqParam.put("pageno", "" + 1);
            reqParam.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
            for (String i : reqParam.keySet()) {
                reqParam.get(i);
            }
            // The request runs asynchronously, and the CardListCallback built on this fragment
            // handles the reply.
            apiInterface.get_card_list(Home.authParams, reqParam).enqueue(new CardListCallback(this));
        }
    }

    public static void setupRecyclerView(SelectCardPlanFragment fragment) {
        // Two spans, so the plans are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false);
        ((RecyclerView) fragment.binding.c_2).setLayoutManager(layoutManager);
        Context mContext = fragment.getContext();
        fragment.adapter = new CardPlanAdapter(fragment.cardList);
        ((RecyclerView) fragment.binding.c_2).setAdapter(fragment.adapter);
        // The adapter's listener field gets an ItemClickListener built on this fragment, set after
        // the adapter is attached.
        fragment.adapter.listener = new ItemClickListener(fragment);
    }
}

/*
 * Shows a searchable list of operators for one operator type. onCreateView inflates the postpaid
 * layout, hides the biller heading, the saved-bill list and the bottom bar, and starts
 * fetchOperators. OperatorListCallback2 handles that reply. The search box, the proceed button and
 * the utility layout, which appears when the "utility_api" preference is "1", are wired up there
 * as well. home must be set before fetchOperators runs, because the fetch shows home's progress
 * dialog.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Adapters.OperatorListAdapter;
import com.customer.sdpay.Adapters.PaidBillAdapter2;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.MobilePostpaidBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;

public final class OperatorListFragment extends Fragment {
    /**
     * This list is static, so it is shared by every instance of this fragment and outlives any
     * single screen.
     */
    public static ArrayList sharedList = new ArrayList();
    public MobilePostpaidBinding binding;
    public final String emptyText;
    public ArrayList filteredItems;
    public Home home;
    public String label;
    public OperatorListAdapter listAdapter;
    public NonScrollingLayoutManager layoutManager;
    public ArrayList operators;
    public final String operatorType;
    public int position;
    public PaidBillAdapter2 secondaryAdapter;
    public String category;

    /**
     * The framework re-creates fragments through the public no-argument constructor, which leaves
     * operatorType empty.
     */
    public OperatorListFragment() {
        this("");
    }

    /**
     * The type becomes operatorType, which supplies the screen title, the search hint and the
     * request parameter.
     */
    public OperatorListFragment(String type) {
        filteredItems = new ArrayList();
        position = 0;
        emptyText = "";
        label = "";
        operatorType = type;
    }

    /**
     * The first argument is stored as category, while operatorType is always "Postpaid" for this
     * constructor.
     */
    public OperatorListFragment(String type, int position) {
        filteredItems = new ArrayList();
        this.position = 0;
        emptyText = "";
        label = "";
        operatorType = "Postpaid";
        category = type;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MobilePostpaidBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();

        operators = new ArrayList();
        // home must be assigned before the fetch below, which calls home.progressDialog.show().
        home = (Home) getActivity();

        ((TextView) binding.yourBillerText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerList).setVisibility(View.GONE);
        fetchOperators(operatorType);

        ((RelativeLayout) binding.bottomLayout).setVisibility(View.GONE);

        getActivity();
        layoutManager = new NonScrollingLayoutManager(2);
        ((Home) getActivity()).updateDrawerLock(true);

        // Keyboard hiding is attached to the root view of this layout.
        AppUtils.setupKeyboardHiding(getActivity(), view);

        ((RecyclerView) binding.contactsList).setLayoutManager(layoutManager);
        getActivity().setTitle(operatorType);
        ((EditText) binding.pvInput).setHint("Search " + operatorType);
        ((EditText) binding.pvInput).addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 10));
        ((Button) binding.proceedButton).setOnClickListener(new com.talnetro.checkout.sdk.ActionClickListener2(this, 14));

        // The default "" means the utility layout stays hidden when the preference was never
        // saved.
        String utilityVisibility = com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "utility_api", "");
        ((RelativeLayout) binding.bharatPayLayout).setVisibility(
                utilityVisibility.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Shows the activity's progress dialog, then enqueues the request, so the reply arrives later
     * on OperatorListCallback2 along with the requested type.
     */
    public final void fetchOperators(String type) {
        Call call = RetrofitClient.getClient().create(ApiInterface.class)
                .GetOperatorsList(type);
        home.progressDialog.show();
        call.enqueue(new OperatorListCallback2(this, type));
    }
}

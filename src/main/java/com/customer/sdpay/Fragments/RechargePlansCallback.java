/*
 * Retrofit callback that loads recharge plans into the prepaid plan fragment and sets up its paged
 * list. A valid response stores the plan count in the static totalRecords, builds the adapter, and
 * attaches a click listener and a scroll listener. It then asks the fragment to load more. The
 * dialog is dismissed first in every path.
 */
package com.customer.sdpay.Fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.RechargePlanAdapter2;
import com.customer.sdpay.Model.RechargePlanNewPayResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RechargePlansCallback implements Callback {
    public final PrepaidPlanFragment fragment;

    public RechargePlansCallback(PrepaidPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        PrepaidPlanFragment planFragment = fragment;
        planFragment.progressDialog.dismiss();
        if (response.body() == null || !((RechargePlanNewPayResponceModel) response.body()).getStatus()) {
            AppUtils.showAlert("Error", "Please Try Again Later", planFragment.getActivity(), null);
            return;
        }
        // plans is replaced with a new empty list before the data checks, so a response with no
        // info or no data leaves it empty rather than holding an older result.
        planFragment.plans = new ArrayList<>();
        RechargePlanNewPayResponceModel model = (RechargePlanNewPayResponceModel) response.body();

        if (model.getStatus()) {
            if (model.getInfo() == null) return;
            if (model.getInfo().getData() == null) return;
            if (model.getInfo().getData().size() <= 0) return;

            planFragment.plans = (ArrayList) model.getInfo().getData();
            if (planFragment.plans == null) return;
            if (planFragment.plans.size() <= 0) return;

            // Because totalRecords is static, the count is shared by every PrepaidPlanFragment
            // instance.
            PrepaidPlanFragment.totalRecords = planFragment.plans.size();

            planFragment.getContext();
            // The adapter is bound to items, not plans. Here plans only sets totalRecords.
            planFragment.rechargePlanAdapter2 = new RechargePlanAdapter2(planFragment.items);
            ((RecyclerView) planFragment.binding.c).setLayoutManager(new LinearLayoutManager(planFragment.getContext()));
            ((RecyclerView) planFragment.binding.c).setAdapter(planFragment.rechargePlanAdapter2);
            // After the click listener is set, any earlier scroll listeners are cleared before the
            // paging listener is added, so repeated responses do not stack them.
            planFragment.rechargePlanAdapter2.fragment = new CategoryListener(this, 2);
            ((RecyclerView) planFragment.binding.c).clearOnScrollListeners();
            ((RecyclerView) planFragment.binding.c).addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 5));
            // loadMore runs last, once the adapter and listeners are in place.
            PrepaidPlanFragment.loadMore(planFragment);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failure closes the dialog and tells the user to try again.
        fragment.progressDialog.dismiss();
        t.getMessage();
        AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
    }
}

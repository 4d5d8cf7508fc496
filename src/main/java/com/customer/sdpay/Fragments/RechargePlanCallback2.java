/*
 * Handles the recharge-plan reply for PrepaidPlanFragment. It first dismisses the progress dialog.
 * On success it takes the first info entry and that entry's first circle plan list, stores the
 * operator id, circle id and plans, and binds a new RechargePlanAdapter to the fragment's
 * recycler. A failed call, a null body or a false status shows an alert instead.
 */
package com.customer.sdpay.Fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.RechargePlanAdapter;
import com.customer.sdpay.Model.RechargePlanBharatPayResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RechargePlanCallback2 implements Callback {
  public final PrepaidPlanFragment fragment;

  public RechargePlanCallback2(PrepaidPlanFragment prepaidPlanFragment) {
    this.fragment = prepaidPlanFragment;
  }

  @Override
  public final void onFailure(Call call, Throwable th) {
    // The dialog is closed before the alert so it does not stay over it.
    this.fragment.progressDialog.dismiss();
    th.getMessage();
    AppUtils.showAlert("Error", "Please Try Again Later", this.fragment.getActivity(), null);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    ArrayList info;

    PrepaidPlanFragment prepaidPlanFragment = this.fragment;
    // Dismissed before the body is inspected, so the dialog closes on success and on error alike.
    prepaidPlanFragment.progressDialog.dismiss();
    if (response.body() != null && ((RechargePlanBharatPayResponceModel) response.body()).getStatus()) {
      // plans is reset to empty first. If info or its circle list is empty, it stays empty
      // while the recycler keeps its previous adapter.
      prepaidPlanFragment.plans = new ArrayList();
      info = (ArrayList) ((RechargePlanBharatPayResponceModel) response.body()).getInfo();
      if (info != null && info.size() > 0) {
        // Only the first info entry is read, and any later entries are ignored.
        ArrayList circleWisePlanLists = (ArrayList) ((RechargePlanBharatPayResponceModel.Info) info.get(0)).getCircleWisePlanLists();
        circleWisePlanLists.size();
        if (circleWisePlanLists.size() > 0) {
          prepaidPlanFragment.operatorId = ((RechargePlanBharatPayResponceModel.Info) info.get(0)).getOperatorId();
          prepaidPlanFragment.circleId = ((RechargePlanBharatPayResponceModel.Info) info.get(0)).getCircleWisePlanLists().get(0).getCircleId();
          // The plans come from the first circle entry, the same one whose circleId was stored
          // just above.
          prepaidPlanFragment.plans = (ArrayList) ((RechargePlanBharatPayResponceModel.CircleWisePlanList) circleWisePlanLists.get(0)).getPlansInfo();
          prepaidPlanFragment.plans.size();
          // Every successful reply with plans creates a new adapter and sets a new layout manager.
          prepaidPlanFragment.rechargePlanAdapter = new RechargePlanAdapter(prepaidPlanFragment.plans);
          ((RecyclerView) prepaidPlanFragment.binding.c).setLayoutManager(new LinearLayoutManager(prepaidPlanFragment.getContext()));
          ((RecyclerView) prepaidPlanFragment.binding.c).setAdapter(prepaidPlanFragment.rechargePlanAdapter);
          // The adapter's fragment field receives a PlanSelectListener built from this callback
          // with mode 4.
          prepaidPlanFragment.rechargePlanAdapter.fragment = new PlanSelectListener(this, 4);
        }
      }
    } else {
      // On a null body or a false status, plans, operatorId and circleId keep their previous
      // values.
      AppUtils.showAlert("Error", "Please Try Again Later", prepaidPlanFragment.getActivity(), null);
    }
  }
}

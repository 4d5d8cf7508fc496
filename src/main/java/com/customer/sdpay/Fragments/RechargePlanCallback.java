/*
 * Turns the recharge-plan response for PrepaidPlanFragment into two linked lists: a horizontal row
 * of plan categories and a vertical list of the plans in one category. Each non-empty category in
 * the response becomes a PlanTitleModel in a fixed order, and Full Talktime is the only one built
 * with the true flag. The category adapter and the plan adapter each get a listener object built
 * from this callback. A missing body, a false status or a transport failure only closes the
 * progress dialog and shows a fixed retry alert.
 */
package com.customer.sdpay.Fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.MultiTypeAdapter;
import com.customer.sdpay.Adapters.PlanOrCardTypeAdapter;
import com.customer.sdpay.Model.PlanData;
import com.customer.sdpay.Model.PlanTitleModel;
import com.customer.sdpay.Model.RechargePlanModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RechargePlanCallback implements Callback {
    public final PrepaidPlanFragment fragment;

    public RechargePlanCallback(PrepaidPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The dialog is dismissed whatever the outcome, before the body is checked.
        fragment.progressDialog.dismiss();
        if(response.body() != null && ((RechargePlanModel) response.body()).getStatus()){
            // A new list replaces the old one, so a repeated request does not pile categories on
            // top of earlier ones.
            fragment.plans = new ArrayList<>();
            RechargePlanModel.Info info = ((RechargePlanModel) response.body()).getInfo();
            // Null or empty categories are skipped and the others keep this order. For example, if
            // only Topup and 2G have plans, plans becomes [Topup, 2G], and neither has the true
            // flag.
            if(info.getFulltt() != null && info.getFulltt().size() > 0) fragment.plans.add(new PlanTitleModel(info.getFulltt(), "Full Talktime", true));
            if(info.getTopup() != null && info.getTopup().size() > 0) fragment.plans.add(new PlanTitleModel(info.getTopup(), "Topup", false));
            if(info.get_3g4g() != null && info.get_3g4g().size() > 0) fragment.plans.add(new PlanTitleModel(info.get_3g4g(), "3G 4G", false));
            if(info.get_2g() != null && info.get_2g().size() > 0) fragment.plans.add(new PlanTitleModel(info.get_2g(), "2G", false));
            if(info.getSms() != null && info.getSms().size() > 0) fragment.plans.add(new PlanTitleModel(info.getSms(), "Sms", false));
            if(info.getCombo() != null && info.getCombo().size() > 0) fragment.plans.add(new PlanTitleModel(info.getCombo(), "Combo", false));
            if(info.getRomaing() != null && info.getRomaing().size() > 0) fragment.plans.add(new PlanTitleModel(info.getRomaing(), "Romaing", false));
            if(info.getRATECUTTER() != null && info.getRATECUTTER().size() > 0) fragment.plans.add(new PlanTitleModel(info.getRATECUTTER(), "RATE CUTTER", false));

            fragment.plans.size();
            // The category row scrolls sideways, while the plan list below uses a vertical layout.
            fragment.typeRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false));
            fragment.planAdapter = new PlanOrCardTypeAdapter(fragment.getContext(), fragment.plans);
            fragment.typeRecycler.setAdapter(fragment.planAdapter);
            // The category adapter gets a SelectionListenerDispatcher built from this callback and
            // 28, set through setPicasso.
            fragment.planAdapter.setPicasso(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 28));
            fragment.planRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            // The plan list starts with the first category present. If every category is empty,
            // no plan list is built.
            if (!fragment.plans.isEmpty()) {
                // The first category's plan data is cast to ArrayList<PlanData> and shown with
                // mode 1. For example, with [Topup, 2G] the list opens on the Topup plans.
                fragment.multiTypeAdapter = new MultiTypeAdapter(fragment.getContext(), (ArrayList<PlanData>) ((PlanTitleModel) fragment.plans.get(0)).getPlanData(),1);
                fragment.planRecycler.setAdapter(fragment.multiTypeAdapter);
                // The plan adapter gets a SharedListener built from this callback and 26.
                fragment.multiTypeAdapter.setSelectedIds(new androidx.appcompat.app.SharedListener(this, 26));
            }
        }
        else{
            // The alert text is fixed, so the server's own message is never shown here.
            AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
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

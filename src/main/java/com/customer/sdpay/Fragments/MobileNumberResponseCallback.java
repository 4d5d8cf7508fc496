/*
 * Retrofit callback for a mobile number lookup. On success it records the number's circle on the
 * input fragment and opens the prepaid plan screen. The number is fixed at construction, while the
 * operator id, name and image come from fields the fragment already holds. The progress dialog is
 * dismissed before any check, so it closes on every outcome.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Model.HLRResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MobileNumberResponseCallback implements Callback {
    public final ClearableInputFragment fragment;
    public final String number;

    public MobileNumberResponseCallback(ClearableInputFragment fragment, String number) {
        this.fragment = fragment;
        this.number = number;
    }

    @Override
    public void onResponse(Call call, Response response) {
        HLRResponceModel model;
        FragmentTransaction transaction;
        ClearableInputFragment clearableInputFragment = fragment;
        clearableInputFragment.progressDialog.dismiss();
        // A missing body or a status of false gives the same retry alert as a network failure.
        if (response.body() == null || !((HLRResponceModel) response.body()).getStatus()) {
            AppUtils.showAlert("Error", "Please Try Again Later", clearableInputFragment.getActivity(), null);
            return;
        }
        model = (HLRResponceModel) response.body();
        // A lookup with no info or no circle ends silently, with no alert and no navigation.
        if (model.getInfo() == null || TextUtils.isEmpty(model.getInfo().getCircle())) {
            return;
        }
        clearableInputFragment.circle = model.getInfo().getCircle();
        // operator is reset to an empty string, and that is the operator value the plan screen
        // receives.
        clearableInputFragment.operator = "";

        if (TextUtils.isEmpty(clearableInputFragment.circle)) return;

        // The plan screen starts with two new, empty lists.
        PrepaidPlanFragment prepaidPlanFragment = new PrepaidPlanFragment(
                number,
                clearableInputFragment.operatorId,
                clearableInputFragment.operatorName,
                clearableInputFragment.operatorImage,
                clearableInputFragment.operator,
                clearableInputFragment.circle,
                new ArrayList(),
                new ArrayList());

        transaction = clearableInputFragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, prepaidPlanFragment, null);
        transaction.addToBackStack("myfragment");
        transaction.commit();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A network failure closes the dialog and shows the generic retry alert.
        fragment.progressDialog.dismiss();
        AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
    }
}

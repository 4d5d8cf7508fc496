/*
 * Handles two chained Retrofit replies that fill ClearableInputFragment's operator and circle
 * lists. Mode 0 handles the operator reply and, on success, queues the circle request with a new
 * mode-1 callback. Any other mode handles the circle reply. Each failure path shows the same
 * alert.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.PrepaidRechargeCircleModel;
import com.customer.sdpay.Model.PrepaidRechargeOperaterModel;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PrepaidRechargeCallback implements Callback {
  /**
   * 0 means the operator reply. Any other value is treated as the circle reply.
   */
  public final int mode;
  public final ClearableInputFragment fragment;

  public PrepaidRechargeCallback(ClearableInputFragment clearableInputFragment, int i) {
    this.mode = i;
    this.fragment = clearableInputFragment;
  }

  /**
   * Failures show an alert; both lists keep their previous values.
   */
  @Override
  public final void onFailure(Call call, Throwable th) {
    AppUtils.showAlert("Error", "Please Try Again Later", this.fragment.getActivity(), null);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    int mode = this.mode;
    ClearableInputFragment clearableInputFragment = this.fragment;
    switch (mode) {
      case 0:
        // Operators loaded: request the circle list next
        if (response.body() != null && ((PrepaidRechargeOperaterModel) response.body()).getStatus()) {
          // operatorList is set before the circle request starts, so it stays filled even if that
          // request fails.
          clearableInputFragment.operatorList = (ArrayList) ((PrepaidRechargeOperaterModel) response.body()).getData();
          RetrofitClient.getClient().create(ApiInterface.class).GetPrepaidCircle(Home.authParams, Home.loginId, Home.appToken).enqueue(new PrepaidRechargeCallback(clearableInputFragment, 1));
        } else {
          AppUtils.showAlert("Error", "Please Try Again Later", clearableInputFragment.getActivity(), null);
        }
        return;
      default:
        // circleList changes only when the body is non-null and its status is true.
        if (response.body() != null && ((PrepaidRechargeCircleModel) response.body()).getStatus()) {
          clearableInputFragment.circleList = (ArrayList) ((PrepaidRechargeCircleModel) response.body()).getData();
        } else {
          AppUtils.showAlert("Error", "Please Try Again Later", clearableInputFragment.getActivity(), null);
        }
        return;
    }
  }
}

/*
 * Handles the GetBusSource reply for BusSearchFragment. It dismisses the fragment's progress
 * dialog first and then either passes the city list to showCities or shows an error alert.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.BusStartPointResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * City list of BusSearchFragment; only a response_code of 1 fills the lists.
 */
public final class BusSourceCallback implements Callback<BusStartPointResponceModel> {
    public final BusSearchFragment fragment;

    public BusSourceCallback(BusSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BusStartPointResponceModel> call, Response<BusStartPointResponceModel> response) {
        fragment.progressDialog.dismiss();
        BusStartPointResponceModel model = response.body();
        // The response code is a boxed value, so it is null-checked before the comparison with 1
        // unboxes it. A null body, a missing code, any other code or missing data all lead to the
        // generic alert.
        if (model != null && model.getResponseCode() != null && model.getResponseCode() == 1 && model.getData() != null) {
            fragment.showCities(model.getData());
        } else {
            AppUtils.showAlert("Error", "Please Try Again Later", fragment.getActivity(), null);
        }
    }

    @Override
    public void onFailure(Call<BusStartPointResponceModel> call, Throwable t) {
        fragment.progressDialog.dismiss();
        // A network or parsing failure shows the exception's own message.
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }
}

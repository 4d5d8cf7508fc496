/*
 * Handles the asynchronous result of the available-bus list request for BusbookingActivity,
 * writing straight into that activity's public fields (tripList, adapter, binding). On a response
 * it dismisses the progress dialog, then either attaches a new BusTripAdapter over the returned
 * trips, swaps in the empty-state view when no trips come back, or shows a generic alert. On
 * network failure it dismisses the dialog and shows the exception message, with a
 * RetryClickListener built around this callback as the alert's listener.
 */
package com.customer.sdpay.Activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.BusTripAdapter;
import com.customer.sdpay.Model.AvailableBusListResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Callback, so call and response are untyped and the body has to be cast to
 * AvailableBusListResponceModel.
 */
public final class AvailableBusCallback implements Callback {
    public final BusbookingActivity activity;

    public AvailableBusCallback(BusbookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        BusbookingActivity busbookingActivity = this.activity;
        // Unlike onResponse, there is no null check here, so a null progressDialog throws before
        // the alert appears.
        busbookingActivity.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", e.getMessage(), busbookingActivity, new com.blikoon.qrcodescanner.RetryClickListener(this, 1));

    }

    @Override
    public void onResponse(Call call, Response response) {
        BusbookingActivity busbookingActivity = this.activity;
        try {
            // Dismissed first so the dialog closes on every outcome below, including the exception
            // path.
            if (busbookingActivity.progressDialog != null)
                busbookingActivity.progressDialog.dismiss();
            if (response.body() != null) {
                AvailableBusListResponceModel model = (AvailableBusListResponceModel) response.body();
                // Only a response code of exactly 1 counts as success; a null code or any other
                // value falls to the generic alert.
                if (model.getResponseCode() != null && model.getResponseCode() == 1) {
                    // If getAvailableTrips() returns null, size() throws and the catch shows the
                    // generic alert instead of the empty-state view.
                    if (model.getData() != null && model.getData().getAvailableTrips().size() > 0) {
                        // The same list object is kept on the activity and handed to the adapter,
                        // so both refer to one list.
                        busbookingActivity.tripList = (ArrayList) model.getData().getAvailableTrips();
                        busbookingActivity.getApplicationContext();
                        busbookingActivity.adapter = new BusTripAdapter(busbookingActivity.tripList);
                        ((RecyclerView) busbookingActivity.binding.e).setAdapter(busbookingActivity.adapter);
                        busbookingActivity.adapter.rowBinding = new androidx.appcompat.app.SharedListener(busbookingActivity, 14);
                    } else {
                        ((RecyclerView) busbookingActivity.binding.e).setVisibility(View.GONE);
                        ((TextView) busbookingActivity.binding.i).setVisibility(View.VISIBLE);

                    }
                } else {
                    AppUtils.showAlert("Error", "Please Try Again Later", busbookingActivity, null);
                }

            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", busbookingActivity, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a failed cast of the body, ends in this same generic alert.
            AppUtils.showAlert("Error", "Please Try Again Later", busbookingActivity, null);
        }

    }
}

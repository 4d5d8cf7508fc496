/*
 * Handles the reply to the boarding-point request of SeatPassengerDetailsActivity and starts the
 * next booking step. When the status is true and the data has a non-empty master id, the id is
 * stored as the activity's referenceId and then blockTicket is called, so blocking always runs
 * with a stored reference. A failed call, an empty body or a false status shows an alert, and the
 * progress dialog is dismissed before anything is shown.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.text.TextUtils;

import com.customer.sdpay.Model.BoradingPointResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BoardingPointCallback implements Callback {
    public final SeatPassengerDetailsActivity activity;

    public BoardingPointCallback(SeatPassengerDetailsActivity seatPassengerDetailsActivity) {
        this.activity = seatPassengerDetailsActivity;
    }
    @Override
    public final void onFailure(Call call, Throwable th) {
        SeatPassengerDetailsActivity seatPassengerDetailsActivity = this.activity;
        seatPassengerDetailsActivity.progressDialog.dismiss();
        // On a failed call, this callback and the value 15 are passed to the retry listener
        // attached to the alert.
        AppUtils.showAlert("Error Occured", th.getMessage(), seatPassengerDetailsActivity, new com.blikoon.qrcodescanner.RetryClickListener(this, 15));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SeatPassengerDetailsActivity seatPassengerDetailsActivity = this.activity;
        // Any exception thrown while reading the body or running blockTicket is caught and only
        // printed, so the user sees no alert for it.
        try {
            Dialog dialog = seatPassengerDetailsActivity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (response.body() == null) {
                AppUtils.showAlert("Error", "Please Try Again Later", seatPassengerDetailsActivity, null);
            } else if (((BoradingPointResponceModel) response.body()).getStatus()) {
                BoradingPointResponceModel boradingPointResponceModel = (BoradingPointResponceModel) response.body();
                if (boradingPointResponceModel.getData() != null) {
                    // TextUtils.isEmpty is also true for null, so a missing or empty master id
                    // ends the flow quietly: the dialog is already gone, no alert appears and
                    // blockTicket is not called.
                    if (!TextUtils.isEmpty(boradingPointResponceModel.getData().getRbMasterId())) {
                        seatPassengerDetailsActivity.referenceId = boradingPointResponceModel.getData().getRbMasterId();
                        SeatPassengerDetailsActivity.blockTicket(seatPassengerDetailsActivity);
                    }
                }
            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", seatPassengerDetailsActivity, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the seat-availability reply for SelectSeatActivity. It first closes any progress dialog.
 * On a responseCode of 1 it stores the seat list and the boarding and dropping times on the
 * activity, then binds each list of times to its RecyclerView through a new adapter whose listener
 * points back here. After that it asks the activity to build the seat layout. Any other code or an
 * empty body shows a try-again-later alert, and a network failure shows the error with a retry
 * action.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.customer.sdpay.Adapters.BoardingAdapter;
import com.customer.sdpay.Adapters.DroppingPointAdapter;
import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeatAvailabilityCallback implements Callback {
    public final SelectSeatActivity activity;

    public SeatAvailabilityCallback(SelectSeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SelectSeatActivity activity = this.activity;
        try {
            Dialog progressDialog = activity.progressDialog;
            // The dialog may be null, so it is dismissed only when present.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (response.body() != null) {
                AvailableSeatResponce seatResponse = (AvailableSeatResponce) response.body();
                // The response code is an Integer. A null code, or any value other than 1 (0, for
                // example), is treated as failure.
                if (seatResponse.getResponseCode() != null && seatResponse.getResponseCode().intValue() == 1) {
                    activity.allSeats = (ArrayList<AvailableSeatResponce.Data.Seat>) seatResponse.getData().getSeats();
                    // Boarding times are stored in lowerRows and dropping times in upperRows, and
                    // the adapters below are built from these fields.
                    activity.lowerRows = seatResponse.getData().getBoardingTimes();
                    activity.upperRows = seatResponse.getData().getDroppingTimes();

                    activity.binding.rvBoardingPoints.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                    BoardingAdapter boardingAdapter = activity.pickupAdapter = new BoardingAdapter(activity.getApplicationContext(), activity.lowerRows);
                    activity.binding.rvBoardingPoints.setAdapter(boardingAdapter);
                    activity.pickupAdapter.listener = new SeatAdapterListener(this);

                    activity.binding.rvDroppingPoints.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                    DroppingPointAdapter droppingAdapter = activity.dropAdapter = new DroppingPointAdapter(activity.getApplicationContext(), activity.upperRows);
                    activity.binding.rvDroppingPoints.setAdapter(droppingAdapter);
                    activity.dropAdapter.selectedHolder = new SeatAdapterItemListener(this);

                    // This runs last, once allSeats and both adapters are in place.
                    activity.buildSeatLayout();
                } else {
                    AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
                }
            } else {
                AppUtils.showAlert("Error", "Please Try Again Later", activity, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        SelectSeatActivity activity = this.activity;
        activity.progressDialog.dismiss();
        // The alert's retry listener is built from this callback with mode 18.
        AppUtils.showAlert("Error Occured", t.getMessage(), activity, new com.blikoon.qrcodescanner.RetryClickListener(this, 18));
    }
}

/*
 * Handles both later booking steps for SeatPassengerDetailsActivity, with mode choosing the step.
 * Mode 0 reads a block-ticket reply and any other mode reads a book-ticket reply. In mode 0, a
 * true status with non-empty data stores that data as the activity's blockKey and then calls
 * bookTicket, so booking starts only after a key is stored. The book reply only reports its
 * outcome in an alert, and the progress dialog is dismissed before any alert.
 */
package com.customer.sdpay.Activities;

import android.app.Dialog;
import android.text.TextUtils;

import com.customer.sdpay.Model.BlockTicketResponceModel;
import com.customer.sdpay.Model.BookTicketResponceModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TicketCallback implements Callback {
    /**
     * Selects how replies are handled in both onFailure and onResponse: 0 for the block step,
     * every other value for the book step.
     */
    public final int mode;
    public final SeatPassengerDetailsActivity activity;

    public TicketCallback(SeatPassengerDetailsActivity seatPassengerDetailsActivity, int i) {
        this.mode = i;
        this.activity = seatPassengerDetailsActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.mode;
        SeatPassengerDetailsActivity seatPassengerDetailsActivity = this.activity;
        switch (i) {
            case 0:
                seatPassengerDetailsActivity.progressDialog.dismiss();
                // Failure handling is the same for both steps except for the value, 16 or 17,
                // handed to the retry listener together with this callback.
                AppUtils.showAlert("Error Occured", th.getMessage(), seatPassengerDetailsActivity, new com.blikoon.qrcodescanner.RetryClickListener(this, 16));
                return;
            default:
                seatPassengerDetailsActivity.progressDialog.dismiss();
                AppUtils.showAlert("Error Occured", th.getMessage(), seatPassengerDetailsActivity, new com.blikoon.qrcodescanner.RetryClickListener(this, 17));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        SeatPassengerDetailsActivity seatPassengerDetailsActivity = this.activity;
        switch (i) {
            case 0:
                try {
                    Dialog dialog = seatPassengerDetailsActivity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Retrofit gives a null body for an unsuccessful HTTP reply, so error codes
                    // get the same generic alert as a false status.
                    if (response.body() == null) {
                        AppUtils.showAlert("Error", "Please Try Again Later", seatPassengerDetailsActivity, null);
                        return;
                    }
                    if (((BlockTicketResponceModel) response.body()).getStatus()) {
                        // A true status with null or empty data ends here with no alert and no
                        // booking call.
                        if (!TextUtils.isEmpty(((BlockTicketResponceModel) response.body()).getData())) {
                            seatPassengerDetailsActivity.blockKey = ((BlockTicketResponceModel) response.body()).getData();
                            SeatPassengerDetailsActivity.bookTicket(seatPassengerDetailsActivity);
                            return;
                        }
                        return;
                    }
                    AppUtils.showAlert("Error", "Please Try Again Later", seatPassengerDetailsActivity, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    Dialog dialog2 = seatPassengerDetailsActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    if (response.body() == null) {
                        AppUtils.showAlert("Error", "Please Try Again Later", seatPassengerDetailsActivity, null);
                        return;
                    } else if (((BookTicketResponceModel) response.body()).getStatus()) {
                        AppUtils.showAlert("Done", "DONE ALL TASK", seatPassengerDetailsActivity, null);
                        return;
                    } else {
                        AppUtils.showAlert("Error", "Please Try Again Later", seatPassengerDetailsActivity, null);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}

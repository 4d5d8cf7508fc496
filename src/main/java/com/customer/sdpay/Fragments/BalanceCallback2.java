/*
 * Handles the reply to a balance request made for a TransferFragment. Each path first hides that
 * fragment's progress dialog. On a "Success" status it writes the first data entry's balance into
 * tvTotalValue and into the fragment's pvvalue; otherwise it shows an alert with the status text,
 * the failure message or the HTTP code. The fragment's progressDialog must be set before the call
 * is enqueued, since every path dereferences it.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback2 implements Callback {
    public final TransferFragment fragment;

    public BalanceCallback2(TransferFragment transferFragment) {
        this.fragment = transferFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // The dialog is dismissed before any alert is raised, both here and in onResponse.
        if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), this.fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        // Retrofit leaves body() null for non-2xx replies, so those replies fall through to the
        // status-code alert below.
        if (response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            // A reply whose status is null throws a NullPointerException here; any status other
            // than exactly "Success" is shown as the alert text.
            if (status.equals("Success")) {
                // Uses the first data entry, so an empty array throws. The text shows the raw
                // value, while pvvalue goes through Double, e.g. "150" becomes "150.0". A
                // non-numeric balance throws NumberFormatException.
                this.fragment.tvTotalValue.setText(((GetPVModel) response.body()).getData()[0].getBalance());
                this.fragment.pvvalue = String.valueOf(Double.parseDouble(((GetPVModel) response.body()).getData()[0].getBalance()));
                return;
            }
            AppUtils.showAlert("Error Occured", status, this.fragment.getActivity(), null);
            return;
        }
        // The message starts with "Error " and appendStatusCode adds the rest from the response.
        AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), this.fragment.getActivity(), null);
    }
}

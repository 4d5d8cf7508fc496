/*
 * Checks the PV balance before a transfer in TransferFragment. On a "Success" status it shows the
 * first balance and stores it in pvvalue. If that balance covers the amount typed in edtPv, it
 * clicks the submit view to continue; otherwise it shows an alert. Any other status, a null body
 * or a network failure also ends in an alert. The progress dialog is closed first in every case.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PvBalanceCallback2 implements Callback {
    public final TransferFragment balanceFragment;

    @Override
    public final void onFailure(Call call, Throwable t) {
        TransferFragment transferFragment = this.balanceFragment;
        if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), transferFragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        TransferFragment transferFragment = this.balanceFragment;
        if (transferFragment.progressDialog.isShowing()) {
            transferFragment.progressDialog.dismiss();
        }
        String message = "Error ";
        if (response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            if (status.equals("Success")) {
                transferFragment.tvTotalValue.setText(((GetPVModel) response.body()).getData()[0].getBalance());
                // Parsing the balance and turning it back into a string normalises it. For
                // example, "150" becomes "150.0".
                transferFragment.pvvalue = String.valueOf(Double.parseDouble(((GetPVModel) response.body()).getData()[0].getBalance()));
                // Only data[0] is used. pvInput must hold a number, or this throws
                // NumberFormatException. A balance below the input shows an alert.
                if (Double.parseDouble(((GetPVModel) response.body()).getData()[0].getBalance()) >= Double.parseDouble(transferFragment.edtPv.getText().toString())) {
                    // performClick runs the submit handler as if the user had tapped it. Example:
                    // a balance of 150 with input 100 continues, while input 200 shows the
                    // insufficient-balance alert.
                    transferFragment.llSubmit.performClick();
                    return;
                }
                AppUtils.showAlert("Error Occured", "Insufficient PV balance", transferFragment.getActivity(), null);
                return;
            }
            // A status other than "Success" becomes the alert text itself.
            message = status;
        } else {
            message = androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder(message));
        }
        AppUtils.showAlert("Error Occured", message, transferFragment.getActivity(), null);
    }

    public PvBalanceCallback2(TransferFragment transferFragment) {
        this.balanceFragment = transferFragment;
    }
}

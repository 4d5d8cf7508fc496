/*
 * Handles the reply to a balance request for SdToSdFragment. Either outcome first closes the
 * fragment's progress dialog if it is open. A reply whose status is exactly "Success" puts the
 * balance of the first data entry into totalPvText. Any other status, an empty body or a network
 * failure is shown in an "Error Occured" alert.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback4 implements Callback {
    public final SdToSdFragment fragment;

    public BalanceCallback4(SdToSdFragment sdToSdFragment) {
        this.fragment = sdToSdFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        SdToSdFragment sdToSdFragment = this.fragment;
        if (sdToSdFragment.progressDialog.isShowing()) {
            sdToSdFragment.progressDialog.dismiss();
        }
        // A transport failure, where no reply arrived at all, shows the throwable's own message.
        AppUtils.showAlert("Error Occured", th.getMessage(), sdToSdFragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SdToSdFragment sdToSdFragment = this.fragment;
        if (sdToSdFragment.progressDialog.isShowing()) {
            sdToSdFragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            // The match is exact and case-sensitive, and only index 0 of the data array is read.
            // For any other status, the status string itself becomes the alert text.
            if (status.equals("Success")) {
                sdToSdFragment.totalPvText.setText(((GetPVModel) response.body()).getData()[0].getBalance());
                return;
            }
            AppUtils.showAlert("Error Occured", status, sdToSdFragment.getActivity(), null);
            return;
        }
        // A null body shows "Error " followed by the text that UiHelpers.appendStatusCode builds
        // from the response.
        AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), sdToSdFragment.getActivity(), null);
    }
}

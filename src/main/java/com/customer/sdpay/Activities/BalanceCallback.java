/*
 * Handles the Retrofit reply to a balance request made from MembershipSuccessfull. A failed call
 * or an empty body shows an error alert. A body whose status is "Success" puts the balance of its
 * first data entry, prefixed with the rupee sign, into the paid-using subtitle; any other status
 * text becomes the alert message.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback implements Callback {
    public final MembershipSuccessfull membership;

    public BalanceCallback(MembershipSuccessfull membershipSuccessfull) {
        this.membership = membershipSuccessfull;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        AppUtils.showAlert("Error Occured", th.getMessage(), this.membership, null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MembershipSuccessfull membershipSuccessfull = this.membership;
        if (response.body() == null) {
            AppUtils.showAlert("Error Occured", "Error " + response.code(), membershipSuccessfull, null);
            return;
        }
        String status = ((GetPVModel) response.body()).getStatus();
        if (status.equals("Success")) {
            // Only data[0] is read; for example, a balance of 150 is shown as ₹150.
            membershipSuccessfull.binding.txtpaidusingsubtitleprice.setText("\u20b9" + ((GetPVModel) response.body()).getData()[0].getBalance());
        } else {
            AppUtils.showAlert("Error Occured", status, membershipSuccessfull, null);
        }
    }
}

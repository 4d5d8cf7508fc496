/*
 * Refreshes the wallet balance shown on RechargeSuccessfull. On a "Success" status, the first data
 * entry's balance is written into the balance text view. Any other status, a null body, or a
 * network failure shows an error alert on that screen instead.
 */
package com.customer.sdpay.Activities;

import android.widget.TextView;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final  class RechargeStatusCallback implements Callback {
    public final RechargeSuccessfull recharge;

    public RechargeStatusCallback(RechargeSuccessfull r) {
        this.recharge = r;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A null body shows the HTTP code, for example "Error 500".
        if(response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            if (status.equals("Success")) {
                // binding.f is txtpaidusingsubtitleprice, the value under "Updated Wallet Balance".
                TextView balanceTxt = (TextView) recharge.binding.f;
                // For example, a balance of 250 displays as "₹250".
                balanceTxt.setText("₹" + ((GetPVModel) response.body()).getData()[0].getBalance());
            } else {
                // The alert shows the raw status string returned by the server.
                AppUtils.showAlert("Error Occured", status, recharge, null);
            }
        } else
            AppUtils.showAlert("Error Occured", "Error "+response.code(), recharge, null);
    }

    @Override
    public final  void onFailure(Call call, Throwable t) {
        AppUtils.showAlert("Error Occured", t.getMessage(), recharge, null);
    }
}

/*
 * Handles the balance request made for Home. It closes Home's progress dialog, and on a "Success"
 * status writes the first data entry's available and net balance into Home's two text views. It
 * logs the user out if the account reports "Deleted". Whenever a body is present, it copies the
 * returned global variables into the static Home.globalVars.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.GetPVModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final  class HomeBalanceCallback implements Callback {

    public final Home home;

    public HomeBalanceCallback(Home home) {
        this.home = home;
    }

    @Override
    public final  void onResponse(Call call, Response response) {
        Home home = this.home;
        if (home.progressDialog != null && home.progressDialog.isShowing()){
            home.progressDialog.dismiss();
        }
        if (response.body() == null) {
            return;
        } else  {
            Object body = response.body();
            String status = ((GetPVModel) body).getStatus();
            if (status.equals("Success")) {
                body = response.body();
                // Logout is started here, but the method still goes on to fill in the balance
                // labels below.
                if (((GetPVModel) body).getDelete_status().equals("Deleted")) {
                    home.logoutUser();
                }

                StringBuilder label = (new StringBuilder()).append("Available Balance ₹ ");
                body = response.body();
                // Only the first element of the data array is read. Example: a balance of 150.00
                // shows as "Available Balance ₹ 150.00".
                home.balanceText.setText(label.append(((GetPVModel) body).getData()[0].getBalance()).toString());
                label = (new StringBuilder()).append("Net Balance ₹ ");
                body = response.body();
                home.netBalanceText.setText(label.append(((GetPVModel) body).getData()[0].getNet_balance()).toString());
                body = response.body();
                ((GetPVModel) body).getData()[0].getNet_balance();
            }

            // Runs for any non-null body, whatever its status, so globalVars is refreshed even
            // when the status is not "Success".
            body = response.body();
            Home.globalVars = ((GetPVModel) body).getGlobalvars();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Home home = this.home;
        if (home.progressDialog.isShowing()){
            home.progressDialog.dismiss();
        }
    }

}

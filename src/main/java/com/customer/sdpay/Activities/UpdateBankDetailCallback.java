/*
 * Retrofit callback for a bank-detail update started from the Login activity. A response dismisses
 * Login's progress dialog and shows either the server's status text or the HTTP code. A transport
 * failure shows the exception message with a listener built from this callback and code 3. The
 * account number and IFSC code are kept on the instance next to the activity.
 */
package com.customer.sdpay.Activities;

import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateBankDetailCallback implements Callback {
    public final Login login;
    public final String accountNumber;
    public final String ifscCode;
    public UpdateBankDetailCallback(Login login, String accountNumber, String ifscCode){
        this.login = login;
        this.accountNumber = accountNumber;
        this.ifscCode = ifscCode;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Login login = this.login;
        if (login.progressDialog.isShowing()) {
            login.progressDialog.dismiss();
        }
        // A null body means an unsuccessful response. Example: HTTP 500 shows "error occured500",
        // since no space is added before the code.
        if (response.body() != null) {
            AppUtils.showAlert("Message", ((UpdateBankDetailModel) response.body()).getStatus(), login, null);
        } else {
            AppUtils.showAlert("Error", "error occured" + response.code(), login, null);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t2) {
        Login login = this.login;
        if (login.progressDialog.isShowing()) {
            login.progressDialog.dismiss();
        }
        // The dialog is checked before dismissing, as in onResponse, so a failure after it closed
        // does not touch it again.
        AppUtils.showAlert("Error Occured", t2.getMessage(), login, new com.blikoon.qrcodescanner.RetryClickListener(this, 3));
    }
}

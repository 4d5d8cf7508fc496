/*
 * Handles the reply to a Retrofit request whose body is a GetPVModel, on behalf of a
 * PostpaidPaymentFragment. Both callbacks first close the fragment's progress dialog if it is
 * showing. A failure or any status other than Success ends in an alert. A Success reply stores the
 * first data entry's balance and the minimum recharge in the fragment, then updates its views.
 */
package com.customer.sdpay.Fragments;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback5 implements Callback {
    public final PostpaidPaymentFragment fragment;

    public BalanceCallback5( PostpaidPaymentFragment postpaidPaymentFragment) {
        fragment = postpaidPaymentFragment;
    }

    @ Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        PostpaidPaymentFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // The throwable's message becomes the alert text.
        AppUtils.showAlert("Error Occured", th.getMessage(), fragment.getActivity(), null);
    }

    @ Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        final PostpaidPaymentFragment fragment = this.fragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // A null body falls through to the last alert, whose text is built from the response
        // status code.
        if (response.body() != null) {
            String status = ((GetPVModel) response.body()).getStatus();
            ((GetPVModel) response.body()).getTimecheck();
            if (status.equals("Success")) {
                // Only the first entry of getData() is read, and its balance string is parsed to a
                // double, so "250.50" gives 250.5.
                fragment.walletAmount = Double.parseDouble(((GetPVModel) response.body()).getData()[0].getBalance());
                fragment.extraField = ((GetPVModel) response.body()).getMinimum_recharge();
                ((TextView) fragment.binding.l).setText("\u20B9 " + ((GetPVModel) response.body()).getData()[0].getBalance());
                ((Button) fragment.binding.c_2).setEnabled(true);
                // The checkbox is enabled only for a strictly positive balance, so 0.0 leaves it
                // disabled.
                if (fragment.walletAmount > 0.0d) {
                    ((CheckBox) fragment.binding.d).setEnabled(true);
                    return;
                } else {
                    ((CheckBox) fragment.binding.d).setEnabled(false);
                    return;
                }
            }
            // Reached when the status is not exactly "Success" (the comparison is case-sensitive);
            // the status text itself becomes the alert message.
            AppUtils.showAlert("Error Occured", status, fragment.getActivity(), null);
            return;
        }
        AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment.getActivity(), null);
    }
}

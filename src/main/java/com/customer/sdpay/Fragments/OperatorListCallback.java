/*
 * Receives the operator list for a BuyMembershipFragment and loads it into the fragment's spinner.
 * Every outcome first dismisses the progress dialog if it is showing. A failure, a null body or a
 * status other than "Success" shows an alert with the reason. A success fills two parallel arrays
 * and sets a selection listener that holds this callback.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Model.GetOperatorModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OperatorListCallback implements Callback {

    public final BuyMembershipFragment fragment;

    public OperatorListCallback(BuyMembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        BuyMembershipFragment buyMembershipFragment = this.fragment;
        if (buyMembershipFragment.progressDialog.isShowing()) {
            buyMembershipFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), buyMembershipFragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BuyMembershipFragment buyMembershipFragment = this.fragment;
        if (buyMembershipFragment.progressDialog.isShowing()) {
            buyMembershipFragment.progressDialog.dismiss();
        }
        if (response.body() == null) {
            // With no body, the message is the text "Error " with details from the response
            // appended by appendStatusCode.
            AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), buyMembershipFragment.getActivity(), null);
            return;
        }
        String status = ((GetOperatorModel) response.body()).getStatus();
        // Any status other than exactly "Success" is shown as the alert message itself.
        if (!status.equals("Success")) {
            AppUtils.showAlert("Error Occured", status, buyMembershipFragment.getActivity(), null);
            return;
        }
        // Both arrays get the length of the data array, so index i refers to the same operator in
        // each. The spinner lists operatorIds, which are filled from getOperator_name.
        buyMembershipFragment.operatorIds = new String[((GetOperatorModel) response.body()).getData().length];
        buyMembershipFragment.operatorNames = new String[((GetOperatorModel) response.body()).getData().length];
        for (int i = 0; i < ((GetOperatorModel) response.body()).getData().length; i++) {
            buyMembershipFragment.operatorIds[i] = ((GetOperatorModel) response.body()).getData()[i].getOperator_name();
            buyMembershipFragment.operatorNames[i] = ((GetOperatorModel) response.body()).getData()[i].getOperator_id();
        }
        buyMembershipFragment.operatorSpinner.setItems(buyMembershipFragment.operatorIds);
        // The listener is built with this callback and the code 23, which gives it a route back to
        // the fragment and its arrays.
        buyMembershipFragment.operatorSpinner.setOnItemSelectedListener(new com.customer.sdpay.Utils.SelectionListenerDispatcher(this, 23));
    }
}

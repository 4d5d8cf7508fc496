/*
 * Handles the reply to the add-balance limit check. It holds the fragment that sent the request,
 * so it can close that fragment's progress dialog and then choose what happens next. A reply with
 * status "success" leads to one of two fragment actions, picked by balanceMode and gated by the
 * matching load-balance flag in Home.globalVars. Any other outcome ends in an alert or in nothing
 * shown.
 */
package com.customer.sdpay.Fragments;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.AddBalanceLimitCheckResponce;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the limit check before adding balance. A network failure dismisses the dialog and
 * shows the error message.
 */
public final class AddBalanceCallback implements Callback<AddBalanceLimitCheckResponce>
{
    /**
     * The fragment whose progressDialog, balanceMode and actions this callback reads; it is set
     * once in the constructor.
     */
    public final AddBalanceFragment fragment;

    @Override
    public final void onFailure(final Call<AddBalanceLimitCheckResponce> call, final Throwable t) {
        this.fragment.progressDialog.dismiss();
        AppUtils.showAlert("Error Occured", t.getMessage(), this.fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(final Call<AddBalanceLimitCheckResponce> call, final Response<AddBalanceLimitCheckResponce> response) {
        final AddBalanceLimitCheckResponce addBalanceLimitCheckResponce = response.body();
        // The dialog is dismissed before any branch, so every response path leaves it closed,
        // including an unsuccessful HTTP status that shows nothing.
        this.fragment.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                // The status is compared ignoring case, so "SUCCESS" also passes; any other status
                // shows the server's message and stops.
                if (!addBalanceLimitCheckResponce.getStatus().equalsIgnoreCase("success")) {
                    AppUtils.showAlert("Error Occured", addBalanceLimitCheckResponce.getMsg(), this.fragment.getActivity(), null);
                    return;
                }
                // Mode 0 needs the online load flag to be "1", and any other mode uses the offline
                // flag. A null globalVars counts as disabled, and the alert then has a null
                // message.
                if (this.fragment.balanceMode == 0) {
                    if (Home.globalVars == null || !Home.globalVars.getLoadBalanceOnlineStatus().equalsIgnoreCase("1")) {
                        AppUtils.showAlert("Error Occured", Home.globalVars == null ? null : Home.globalVars.getLoadBalanceOnlineReason(), this.fragment.getActivity(), null);
                    }
                    else {
                        this.fragment.startPhonePayActivity();
                    }
                }
                else if (Home.globalVars == null || !Home.globalVars.getLoadBalanceOfflineStatus().equalsIgnoreCase("1")) {
                    AppUtils.showAlert("Error Occured", Home.globalVars == null ? null : Home.globalVars.getLoadBalanceOfflineReason(), this.fragment.getActivity(), null);
                }
                else {
                    this.fragment.submitBuyPv();
                }
            }
        }
        catch (Exception ex) {
            // An exception thrown in the branches above ends the handler without any alert.
            ex.getMessage();
        }
    }

    public AddBalanceCallback(final AddBalanceFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Handles the reply to PostpaidPaymentFragment's pre-bill request and then starts the payment.
 * When status is "true" and error is "false", the transaction id and bill id from the results are
 * stored on the fragment. paymentMethod then picks the route: "Wallet" calls submitPayment right
 * away, and any other method launches PhonePayActivity with the amount through the fragment's
 * activityResultLauncher. After either route the fragment is detached and reattached so that its
 * view is rebuilt. The progress dialog is closed first on every outcome.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Model.BeforeBillModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BeforeBillCallback implements Callback {
    public final PostpaidPaymentFragment fragment;

    /**
     * The string argument is not kept.
     */
    public BeforeBillCallback(PostpaidPaymentFragment postpaidPaymentFragment, String str) {
        this.fragment = postpaidPaymentFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        PostpaidPaymentFragment postpaidPaymentFragment = this.fragment;
        if (postpaidPaymentFragment.progressDialog.isShowing()) {
            postpaidPaymentFragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), postpaidPaymentFragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        PostpaidPaymentFragment postpaidPaymentFragment = this.fragment;
        if (postpaidPaymentFragment.progressDialog.isShowing()) {
            postpaidPaymentFragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            // Both flags are compared as strings, so status "true" with error "false" is the only
            // accepted pair. Anything else shows the server's msg.
            if (((BeforeBillModel) response.body()).getStatus().equals("true") && ((BeforeBillModel) response.body()).getError().equals("false")) {
                // The transaction id goes into mobileNo and the bill id into customerEmail. These
                // two fields are exactly what the submitPayment call below receives.
                postpaidPaymentFragment.mobileNo = ((BeforeBillModel) response.body()).getData().getResults().getTransaction_id();
                postpaidPaymentFragment.customerEmail = ((BeforeBillModel) response.body()).getData().getResults().getBill_id();
                // This is a case-sensitive match, so "wallet" in lower case takes the activity
                // branch.
                if (postpaidPaymentFragment.paymentMethod.equals("Wallet")) {
                    postpaidPaymentFragment.submitPayment(postpaidPaymentFragment.mobileNo, postpaidPaymentFragment.customerEmail, postpaidPaymentFragment.billType, "1");
                } else {
                    ((BeforeBillModel) response.body()).getData().getResults().getTransaction_id();
                    ((BeforeBillModel) response.body()).getData().getResults().getBill_id();
                    // The activity's result returns through activityResultLauncher, so this branch
                    // does not finish the payment itself. If the activity fails to start, a
                    // try-again-later alert titled with the app name is shown.
                    try {
                        Intent intent = new Intent(postpaidPaymentFragment.getActivity(), PhonePayActivity.class);
                        intent.putExtra("amount", postpaidPaymentFragment.amount);
                        postpaidPaymentFragment.activityResultLauncher.launch(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showAlert(postpaidPaymentFragment.getString(R.string.app_name), "Please Try Again, After Some Time ...", postpaidPaymentFragment.getActivity(), null);
                    }
                    ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
                    apiInterface.GetPaymentGatewayInfoMultiple();
                }
                // Detaching and then attaching the same fragment destroys and recreates its view
                // hierarchy. commitNow runs each transaction at once, so the detach has completed
                // before the attach begins. This happens on both payment routes.
                FragmentManager fragmentManager = postpaidPaymentFragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.detach(postpaidPaymentFragment);
                transaction.commitNow();
                transaction = fragmentManager.beginTransaction();
                transaction.attach(postpaidPaymentFragment);
                transaction.commitNow();
                new SimpleDateFormat("MMM dd,yyyy", Locale.getDefault()).format(new Date());
            } else {
                AppUtils.showAlert("Error Occured", ((BeforeBillModel) response.body()).getMsg(), postpaidPaymentFragment.getActivity(), null);
            }
        } else {
            // A null body, as with a non-2xx reply, shows "Error " followed by the text that
            // UiHelpers.appendStatusCode builds from the response.
            AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), postpaidPaymentFragment.getActivity(), null);
        }
    }
}

/*
 * Receives a fetched postpaid bill for a PostpaidPaymentFragment and fills its form from it. Every
 * response dismisses the progress dialog and calls fetchPv. A success reply then fills the binding
 * views and the fragment's amount, billDate and surcharge, shaped by billFetchMode "online" or
 * "offline". An "Action not supported." reply in online mode switches the mode to offline and
 * calls loadBillDetails again, so at most one retry follows; other failures raise an alert, and a
 * failed call only closes the dialog.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.customer.sdpay.Model.GetPostPaidBillInfoModel;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostPaidBillCallback implements Callback<GetPostPaidBillInfoModel> {
    public final PostpaidPaymentFragment fragment;

    public PostPaidBillCallback(PostpaidPaymentFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onResponse(Call<GetPostPaidBillInfoModel> call, Response<GetPostPaidBillInfoModel> response) {
        PostpaidPaymentFragment fragment2 = this.fragment;
        if (fragment2.progressDialog.isShowing()) {
            fragment2.progressDialog.dismiss();
        }
        // Runs whatever the reply holds, before any status check.
        fragment2.fetchPv();
        if (response.body() != null) {
            String status = response.body().getStatus();
            // Success needs both status "true" and response_code "1"; anything else goes to the
            // branches below.
            if (status.equals("true") && response.body().getResponse_code().equals("1")) {
                if (fragment2.billFetchMode.equals("online")) {
                    ((EditText) fragment2.binding.g).setText(response.body().getAmount());
                    ((TextView) fragment2.binding.h).setText(response.body().getName());
                    // The bill date is preferred; an empty bill date falls back to the due date.
                    if (TextUtils.isEmpty(response.body().getBilldate())) {
                        fragment2.billDate = response.body().getDuedate();
                    } else {
                        response.body().getBilldate();
                        fragment2.billDate = response.body().getBilldate();
                    }
                    response.body().getDuedate();
                    if (!TextUtils.isEmpty(response.body().getDuedate())) {
                        ((TextView) fragment2.binding.i).setText(response.body().getDuedate());
                    }
                    // c_2 is made visible on every path through this block, whatever the amount.
                    // parseDouble throws NumberFormatException on a non-empty, non-numeric amount.
                    if (!TextUtils.isEmpty(response.body().getAmount())) {
                        ((EditText) fragment2.binding.g).setText(response.body().getAmount());
                        ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                        if (Double.parseDouble(response.body().getAmount()) > 0.0d) {
                            ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                        } else {
                            ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                    }
                    // binding.g is enabled only when part payment is accepted and
                    // getAmountChangable returns 1. For example, part pay true with a value of 0
                    // leaves it disabled.
                    if (response.body().getBill_fetch().isAcceptPartPay() && response.body().getAmountChangable() == 1) {
                        ((EditText) fragment2.binding.g).setEnabled(true);
                        ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                    } else {
                        ((EditText) fragment2.binding.g).setEnabled(false);
                    }
                    // The enabled state of c_2 follows isAcceptPayment exactly.
                    if (response.body().getBill_fetch().isAcceptPayment()) {
                        ((Button) fragment2.binding.c_2).setEnabled(true);
                    } else {
                        ((Button) fragment2.binding.c_2).setEnabled(false);
                    }
                    Log.e("amount", fragment2.amount);
                    // The fragment's amount is replaced only while it is still "0", so a value
                    // already set is kept. surcharge always takes the amount from getBill_fetch.
                    if (fragment2.amount.equals("0")) {
                        fragment2.amount = response.body().getAmount();
                    }
                    fragment2.surcharge = response.body().getBill_fetch().getAmount();
                } else if (fragment2.billFetchMode.equals("offline") && !TextUtils.isEmpty(response.body().getAmount())) {
                    if (Double.parseDouble(response.body().getAmount()) > 0.0d) {
                        ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                    } else {
                        ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                    }
                    if (response.body().getBill_fetch().isAcceptPartPay() && response.body().getAmountChangable() == 1) {
                        ((EditText) fragment2.binding.g).setEnabled(true);
                        ((Button) fragment2.binding.c_2).setVisibility(View.VISIBLE);
                    } else {
                        ((EditText) fragment2.binding.g).setEnabled(false);
                    }
                    ((EditText) fragment2.binding.g).setText(response.body().getAmount());
                    ((TextView) fragment2.binding.h).setText(response.body().getName());
                    fragment2.amount = response.body().getAmount();
                    fragment2.surcharge = response.body().getAmount();
                    ((TextView) fragment2.binding.i).setText(response.body().getDuedate());
                }
            } else if (status.equals("false") && "Action not supported.".equals(response.body().getMessage())) {
                // The mode is set to offline before loadBillDetails is called, so the same reply
                // arriving in offline mode lands here again but triggers nothing.
                if (fragment2.billFetchMode.equals("online")) {
                    fragment2.billFetchMode = "offline";
                    fragment2.loadBillDetails();
                }
            } else {
                // No alert is shown when the fragment has no activity, and the dialog is also
                // skipped while the activity is finishing.
                if (fragment2.getActivity() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment2.getActivity());
                builder.setTitle("Error");
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // An empty message leaves the dialog body empty.
                if (!TextUtils.isEmpty(response.body().getMessage())) {
                    sb.append(response.body().getMessage());
                }
                builder.setMessage(sb.toString());
                builder.setPositiveButton("OK", new DialogClickListener2( this, 24));
                if (!fragment2.getActivity().isFinishing()) {
                    builder.show();
                }
            }
        } else {
            // A null body shows an alert built by appendStatusCode from the response and an "Error
            // " prefix.
            AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), fragment2.getActivity(), null);
        }
    }

    /**
     * A failed call only closes the progress dialog; there is no alert and no retry.
     */
    @Override
    public void onFailure(Call<GetPostPaidBillInfoModel> call, Throwable t) {
        PostpaidPaymentFragment fragment2 = this.fragment;
        if (fragment2.progressDialog.isShowing()) {
            fragment2.progressDialog.dismiss();
        }
    }
}

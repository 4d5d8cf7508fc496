/*
 * Handles the server's reply to a membership purchase for BuyMembershipFragment. It keeps the
 * order details given at construction so they can be shown after success. Both outcomes first
 * close the fragment's progress dialog. On failure the throwable's message is shown in an alert.
 * On success the form is reset, the back stack is popped and RechargeSuccessfull is started with
 * the stored details and the current time. A reply with no body, or with other status or error
 * values, does nothing more.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;

import com.customer.sdpay.Activities.RechargeSuccessfull;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.Utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AfterMembershipCallback implements Callback {
    public final String operatorName;
    public final String mobileNumber;
    public final String paymentMode;
    public final String planName;
    public final String referenceId;
    public final String totalAmount;
    public final BuyMembershipFragment parentFragment;

    @Override
    public final void onFailure(Call call, Throwable t) {
        BuyMembershipFragment fragment = this.parentFragment;
        // The dialog is dismissed only if it is showing, so a reply that arrives after it was
        // closed does not fail here.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", t.getMessage(), fragment.getActivity(), null);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BuyMembershipFragment fragment = this.parentFragment;
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (response.body() != null) {
            // Both values are compared as exact strings: status must be "true" and error "false",
            // so "True" counts as not successful.
            if (((UpdateBankDetailModel) response.body()).getStatus().equals("true") && ((UpdateBankDetailModel) response.body()).getError().equals("false")) {
                fragment.walletCheckBox.setChecked(false);
                fragment.addBusinessButton.setEnabled(true);
                // popBackStack is asynchronous, so the form fields below are still reset on the
                // fragment's current views.
                fragment.getFragmentManager().popBackStack();
                fragment.amountEdit.setText("");
                fragment.referenceEdit.setText("");
                // Formats the current time in the device locale with a 12-hour hour field.
                String stringDate = new SimpleDateFormat("MMM dd,yyyy hh:mm", Locale.getDefault()).format(new Date());
                String stringBuilder = operatorName;
                // With operatorName "ABC" this gives "Your ABC Prepaid Recharge was Successful".
                String stringBuilder2 = "Your " + stringBuilder + " Prepaid Recharge was Successful";
                Intent successIntent = new Intent(fragment.getActivity(), RechargeSuccessfull.class);
                successIntent.putExtra("mobno", mobileNumber);
                successIntent.putExtra("paidusing", "Paid Using " + paymentMode);
                successIntent.putExtra("paidsubtitle", "Updated Wallet Balance");
                // The balance subtitle is a fixed "0.00", not read from the reply.
                successIntent.putExtra("paidsubtitleprice", "0.00");
                successIntent.putExtra("rechargedate", stringDate);
                successIntent.putExtra("rechargedeliver", fragment.membershipData.getDescription());
                successIntent.putExtra("rechargeplan", planName);
                successIntent.putExtra("successtagline", stringBuilder2);
                successIntent.putExtra("reference", referenceId);
                successIntent.putExtra("totalamount", totalAmount);
                fragment.startActivity(successIntent);
            }
        }
    }

    /**
     * All six details are Strings, so arguments passed in the wrong order still compile. Keep the
     * order operator, mobile, payment mode, plan, reference, total.
     */
    public AfterMembershipCallback(BuyMembershipFragment parentFragment, String operatorName, String mobileNumber, String paymentMode, String planName, String referenceId, String totalAmount) {
        this.parentFragment = parentFragment;
        this.operatorName = operatorName;
        this.mobileNumber = mobileNumber;
        this.paymentMode = paymentMode;
        this.planName = planName;
        this.referenceId = referenceId;
        this.totalAmount = totalAmount;
    }
}

/*
 * Handles the result of a Retrofit payment request for either a bill or Fastag payment screen or a
 * prepaid recharge screen, with callbackType choosing which. Both callbacks first close the host
 * fragment's progress dialog, and a failure shows an alert with the throwable's message. A
 * response counts as successful when its UpdateBankDetailModel body has status "true" and error
 * "false"; otherwise the body's message is shown in an alert. On success with flag "1", it builds
 * an Intent for MembershipSuccessfull with receipt extras read from the fragment's public fields,
 * finishes the current activity and starts the receipt screen. The fragment passed in must be the
 * class that matches callbackType, because each branch casts it without a check.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.MembershipSuccessfull;
import com.customer.sdpay.Model.UpdateBankDetailModel;
import com.customer.sdpay.Utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so onResponse casts each non-null body to
 * UpdateBankDetailModel itself.
 */
public final class ApiResponseCallback implements Callback {
    // 0 handles a bill / Fastag payment, any other value a prepaid recharge
    public final int callbackType;
    /**
     * Sent unchanged as the "billid" extra in both branches.
     */
    public final String billId;
    /**
     * Must be a PostpaidPaymentFragment when callbackType is 0 and a PrepaidPlanDetailsFragment
     * otherwise, or the casts below throw ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Compared with equals against "1" only after a successful response; that value is what leads
     * to the receipt screen.
     */
    public final String flag;
    /**
     * Passed through unchanged as the "reference" extra of the receipt screen.
     */
    public final String reference;

    public ApiResponseCallback(Fragment fragment, String flag, String reference, String billId, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
        this.flag = flag;
        this.reference = reference;
        this.billId = billId;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Retrofit calls this on a network error or when building the request or reading the
        // response throws, not for HTTP error status codes.
        int type = this.callbackType;
        Fragment fragment = this.fragment;
        // Uses the same split as onResponse: 0 selects the bill screen, and every other value,
        // such as 1 or -1, selects the prepaid screen.
        switch (type) {
            case 0:
                PostpaidPaymentFragment postpaidPaymentFragment = (PostpaidPaymentFragment) fragment;
                if (postpaidPaymentFragment.progressDialog.isShowing()) {
                    postpaidPaymentFragment.progressDialog.dismiss();
                }
                // The alert text comes from the throwable and may be null for exceptions created
                // without a message.
                AppUtils.showAlert("Error Occured", throwable.getMessage(), postpaidPaymentFragment.getActivity(), null);
                return;
            default:
                PrepaidPlanDetailsFragment prepaidPlanDetailsFragment = (PrepaidPlanDetailsFragment) fragment;
                if (prepaidPlanDetailsFragment.progressDialog.isShowing()) {
                    prepaidPlanDetailsFragment.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", throwable.getMessage(), prepaidPlanDetailsFragment.getActivity(), null);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit calls this for every HTTP response; for a non-2xx code body() is null, so only
        // the dialog is dismissed and no alert appears.
        int type = this.callbackType;
        Fragment fragment = this.fragment;
        String billId = this.billId;
        String reference = this.reference;
        if (type == 0) {
            PostpaidPaymentFragment postpaidPaymentFragment = (PostpaidPaymentFragment) fragment;
            // The dialog is closed before the body is inspected, so it goes away on every outcome
            // of this branch.
            if (postpaidPaymentFragment.progressDialog.isShowing()) {
                postpaidPaymentFragment.progressDialog.dismiss();
            }
            if (response.body() != null) {
                // Both strings must match exactly: status "true" with error "true", or status
                // "True", shows the server message instead.
                if (!((UpdateBankDetailModel) response.body()).getStatus().equals("true") || !((UpdateBankDetailModel) response.body()).getError().equals("false")) {
                    AppUtils.showAlert("Error Occured", ((UpdateBankDetailModel) response.body()).getMsg(), postpaidPaymentFragment.getActivity(), null);
                    return;
                }
                ((CheckBox) postpaidPaymentFragment.binding.d).setChecked(false);
                ((Button) postpaidPaymentFragment.binding.c_2).setEnabled(true);
                // Pops the top entry of the fragment manager's back stack before any receipt
                // screen is opened.
                postpaidPaymentFragment.getFragmentManager().popBackStack();
                ((EditText) postpaidPaymentFragment.binding.g).setText("");
                // With any other flag the form is reset and popped, but no receipt screen follows.
                if (this.flag.equals("1")) {
                    // Formats the time of this response in the device locale as 12-hour time with
                    // an AM/PM marker, then abbreviated month, day and four-digit year.
                    String date = new SimpleDateFormat("hh:mm aaa MMM dd yyyy", Locale.getDefault()).format(new Date());
                    String serviceType = postpaidPaymentFragment.serviceType;
                    String successTagline;
                    // The match ignores case, so "fastag" or "FASTAG" also get the Fastag tagline;
                    // every other service type reads as a bill payment.
                    if (serviceType.equalsIgnoreCase("Fastag")) {
                        successTagline = "Your " + postpaidPaymentFragment.customerName + " Fastag Payment was Successfull";
                    } else {
                        successTagline = "Your " + postpaidPaymentFragment.customerName + " Bill Payment was Successfull";
                    }
                    Intent intent = new Intent(postpaidPaymentFragment.getActivity(), MembershipSuccessfull.class);
                    // mobno and paidusing carry the same text, and the wallet balance subtitle is
                    // the fixed string "0.00" rather than a value from the response.
                    intent.putExtra("mobno", "Paid Using " + postpaidPaymentFragment.paymentMethod);
                    intent.putExtra("paidusing", "Paid Using " + postpaidPaymentFragment.paymentMethod);
                    intent.putExtra("paidsubtitle", "Updated Wallet Balance");
                    intent.putExtra("paidsubtitleprice", "0.00");
                    intent.putExtra("rechargedate", date);
                    intent.putExtra("rechargedeliver", "");
                    // A service type of "Water", for example, gives "Water Payment".
                    intent.putExtra("rechargeplan", serviceType + " Payment");
                    intent.putExtra("successtagline", successTagline);
                    intent.putExtra("reference", reference);
                    intent.putExtra("referenceid", postpaidPaymentFragment.mobileNo);
                    intent.putExtra("totalamount", postpaidPaymentFragment.amount);
                    intent.putExtra("operatorid", postpaidPaymentFragment.operator);
                    intent.putExtra("serviceno", postpaidPaymentFragment.pendingOperator);
                    intent.putExtra("billid", billId);
                    intent.putExtra("paybill", postpaidPaymentFragment.extraValue);
                    intent.putExtra("unit_name", postpaidPaymentFragment.addressLine);
                    intent.putExtra("mobilenumber", postpaidPaymentFragment.consumerNumber);
                    // Here ismobilenumber and isExtra_api_NOT_call are both false; the prepaid
                    // branch sets both to true.
                    intent.putExtra("ismobilenumber", false);
                    intent.putExtra("type", serviceType);
                    intent.putExtra("name", postpaidPaymentFragment.operatorLabel);
                    intent.putExtra("isExtra_api_NOT_call", false);
                    intent.putExtra("msg", ((UpdateBankDetailModel) response.body()).getMsg());
                    intent.putExtra("bday", postpaidPaymentFragment.extraFieldTwo);
                    // Finishing first removes the payment activity from the task, so pressing Back
                    // on the receipt screen does not return to the paid form.
                    postpaidPaymentFragment.getActivity().finish();
                    postpaidPaymentFragment.startActivity(intent);
                }
            }
        } else {
            // Any non-zero callbackType lands here.
            PrepaidPlanDetailsFragment prepaidPlanDetailsFragment = (PrepaidPlanDetailsFragment) fragment;
            if (prepaidPlanDetailsFragment.progressDialog.isShowing()) {
                prepaidPlanDetailsFragment.progressDialog.dismiss();
            }
            if (response.body() != null) {
                // Uses the same two-string success test as the bill branch.
                if (!((UpdateBankDetailModel) response.body()).getStatus().equals("true") || !((UpdateBankDetailModel) response.body()).getError().equals("false")) {
                    if (prepaidPlanDetailsFragment.progressDialog.isShowing()) {
                        prepaidPlanDetailsFragment.progressDialog.dismiss();
                    }
                    AppUtils.showAlert("Error Occured", ((UpdateBankDetailModel) response.body()).getMsg(), prepaidPlanDetailsFragment.getActivity(), null);
                } else {
                    ((CheckBox) prepaidPlanDetailsFragment.binding.proceedButton).setChecked(false);
                    // Unlike the bill branch, a success with any flag other than "1" is reported
                    // through the error alert, which carries the server's message.
                    if (this.flag.equals("1")) {
                        String date = new SimpleDateFormat("hh:mm aaa MMM dd yyyy", Locale.getDefault()).format(new Date());
                        // companyName fills both the tagline and the serviceno extra; a
                        // companyName of "Operator A" gives "Your Operator A Prepaid Recharge was
                        // Successfull".
                        String selectedOperator = prepaidPlanDetailsFragment.companyName;
                        StringBuilder sb = new StringBuilder("Your ");
                        sb.append(selectedOperator);
                        sb.append(" Prepaid Recharge was Successfull");
                        Intent intent = new Intent(prepaidPlanDetailsFragment.getActivity(), MembershipSuccessfull.class);
                        intent.putExtra("mobno", "Paid Using " + prepaidPlanDetailsFragment.paymentMethod);
                        intent.putExtra("paidusing", "Paid Using " + prepaidPlanDetailsFragment.paymentMethod);
                        intent.putExtra("paidsubtitle", "Updated Wallet Balance");
                        intent.putExtra("paidsubtitleprice", "0.00");
                        intent.putExtra("rechargedate", date);
                        intent.putExtra("rechargedeliver", "");
                        intent.putExtra("rechargeplan", "Prepaid Recharge");
                        intent.putExtra("successtagline", sb.toString());
                        intent.putExtra("reference", reference);
                        // referenceid here is the fragment's merchantTransactionId, whereas the
                        // bill branch sends its mobileNo.
                        intent.putExtra("referenceid", prepaidPlanDetailsFragment.merchantTransactionId);
                        intent.putExtra("totalamount", prepaidPlanDetailsFragment.amount);
                        intent.putExtra("operatorid", prepaidPlanDetailsFragment.subtitle);
                        intent.putExtra("serviceno", selectedOperator);
                        intent.putExtra("billid", billId);
                        // The recharged number is the screen's title (its mobileNumber field holds the
                        // transaction id); paybill, unit_name and mobilenumber all carry it.
                        String mobileNumber = prepaidPlanDetailsFragment.title;
                        intent.putExtra("paybill", mobileNumber);
                        intent.putExtra("unit_name", mobileNumber);
                        intent.putExtra("isExtra_api_NOT_call", true);
                        intent.putExtra("mobilenumber", mobileNumber);
                        intent.putExtra("ismobilenumber", true);
                        // The type is the fixed string "Prepaid", while the bill branch sends the
                        // fragment's own serviceType.
                        intent.putExtra("type", "Prepaid");
                        intent.putExtra("msg", ((UpdateBankDetailModel) response.body()).getMsg());
                        intent.putExtra("bday", "");
                        // Follows the same order as the bill branch: the current activity finishes
                        // first, then the receipt activity starts from the fragment.
                        prepaidPlanDetailsFragment.getActivity().finish();
                        prepaidPlanDetailsFragment.startActivity(intent);
                    } else {
                        if (prepaidPlanDetailsFragment.progressDialog.isShowing()) {
                            prepaidPlanDetailsFragment.progressDialog.dismiss();
                        }
                        // This alert uses the same "Error Occured" title even though the server
                        // reported success.
                        AppUtils.showAlert("Error Occured", ((UpdateBankDetailModel) response.body()).getMsg(), prepaidPlanDetailsFragment.getActivity(), null);
                    }
                }
            }
        }
    }
}

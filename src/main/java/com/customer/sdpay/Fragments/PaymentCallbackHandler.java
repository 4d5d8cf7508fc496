/*
 * Takes the payment screen's result, copies the extras it carries into the fragment named by
 * targetType, then calls that fragment's submit method, so the purchase request goes out with the
 * gateway's transaction id and charge. The target is cast on each result, so the object given to
 * the constructor must match its targetType. Any exception thrown in the try block is printed and
 * reported through an alert.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Payment-screen result for the fragment in target, and the scan target handed to
 * BarcodeResultHandler. targetType 0 is PrepaidPlanDetailsFragment, 1 PaymentFragment, 2
 * TransferFragment. Only RESULT_OK submits; the fields are filled before the submit call.
 */
public final class PaymentCallbackHandler implements ActivityResultCallback<ActivityResult> {
    public final int targetType;
    public final Object target;

    public PaymentCallbackHandler(Object target, int targetType) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled or failed result returns silently, with nothing stored, nothing submitted
        // and no alert.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        try {
            // When the result carries no intent, data is null and the next call throws, which the
            // catch below turns into an alert.
            Intent data = result.getData();
            data.getStringExtra("transactionphonepayid");
            // A missing extra gives null, which is stored as it is.
            String merchantTransactionId = data.getStringExtra("merchantTransactionId");
            // Any targetType other than 0 or 1 is treated as a TransferFragment, so 2 and 7 both
            // take the default branch.
            switch (this.targetType) {
                case 0: {
                    PrepaidPlanDetailsFragment fragment = (PrepaidPlanDetailsFragment) this.target;
                    fragment.merchantTransactionId = merchantTransactionId;
                    fragment.phonePeCharge = data.getStringExtra("phonePayCharge");
                    // The plan fragment submits with its own stored mobile number, operator and
                    // bill type, plus the fixed last argument "1".
                    fragment.submitAfterRecharge(fragment.mobileNumber, fragment.operatorId, fragment.billType, "1");
                    break;
                }
                case 1: {
                    PaymentFragment fragment = (PaymentFragment) this.target;
                    fragment.paymentType = data.getStringExtra("payment_type");
                    fragment.phonePayCharge = data.getStringExtra("phonePayCharge");
                    fragment.merchantTransactionId = merchantTransactionId;
                    // submitPayment copies paymentType and merchantTransactionId into the purchase
                    // fields, so both must be set before this call.
                    fragment.submitPayment();
                    break;
                }
                default: {
                    TransferFragment fragment = (TransferFragment) this.target;
                    // The payment type goes into codePromo and the charge into chargeAmount, and
                    // buyPrepaid reads them from there.
                    fragment.codePromo = data.getStringExtra("payment_type");
                    fragment.chargeAmount = data.getStringExtra("phonePayCharge");
                    fragment.transactionid = merchantTransactionId;
                    fragment.buyPrepaid();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The alert finds its activity by casting target to a Fragment.
            com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", com.customer.sdpay.Utils.ResultListenerDispatcher.PAID_NOT_COMPLETED, ((androidx.fragment.app.Fragment) this.target).getActivity(), null);
        }
    }
}

/*
 * Handles the result returned by a launched payment activity. Only RESULT_OK continues: the
 * merchant transaction id, the charge and the payment type are read from the returned Intent and
 * passed to submitMembership, together with values read from the fragment reached through the
 * callback. Those values are the amount field text, the payment mode, the membership title, the
 * selected operator id and the amount. Any exception on that path is printed and shown as an
 * alert, and any other result code returns without a message.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler2 implements ActivityResultCallback {
    public final PaymentGatewayCallback callback;

    public ActivityResultHandler2(PaymentGatewayCallback paymentGatewayCallback) {
        this.callback = paymentGatewayCallback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        PaymentGatewayCallback paymentGatewayCallback = this.callback;
        // A cancelled or failed result falls through here with no alert and no state change.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                Intent intent = result.getData();
                String stringExtra = intent.getStringExtra("transactionphonepayid");
                String stringExtra2 = intent.getStringExtra("merchantTransactionId");
                String stringExtra3 = intent.getStringExtra("phonePayCharge");
                // notes must be set before submitMembership runs, because that call reads it from
                // the fragment.
                this.callback.fragment.notes = intent.getStringExtra("payment_type");
                PaymentGatewayCallback paymentGatewayCallback3 = this.callback;
                // The operator id comes from operatorIds at the spinner's selected index. A null
                // Intent or an index outside the array throws and is handled by the catch below.
                paymentGatewayCallback3.fragment.submitMembership(paymentGatewayCallback3.payload, stringExtra2, paymentGatewayCallback3.fragment.amountEdit.getText().toString(), this.callback.fragment.paymentMode, this.callback.fragment.membershipData.getTitle(), this.callback.fragment.operatorIds[this.callback.fragment.operatorSpinner.getSelectedIndex()], this.callback.fragment.amount, stringExtra3);
            } catch (Exception e2) {
                e2.printStackTrace();
                com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", com.customer.sdpay.Utils.ResultListenerDispatcher.PAID_NOT_COMPLETED, this.callback.fragment.getActivity(), null);
            }
        }
    }
}

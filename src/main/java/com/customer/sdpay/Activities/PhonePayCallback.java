/*
 * Handles a payment reply for the payment activity. Only an HTTP-successful reply whose success
 * flag is true and whose code is "PAYMENT_SUCCESS" in any letter case finishes the activity with
 * RESULT_OK. Its intent carries the gateway and merchant transaction ids, the activity's charge
 * amount and its payment type. Any other successful reply shows its message in a long toast.
 * Failures are only printed to standard output.
 */
package com.customer.sdpay.Activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.customer.sdpay.Model.PhonePayPaymentResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhonePayCallback implements Callback {
    public final PhonePayActivity activity;

    public PhonePayCallback(PhonePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // The body is read before isSuccessful is checked, and an unsuccessful HTTP status
            // does nothing at all, not even a toast.
            PhonePayPaymentResponce paymentResponce = (PhonePayPaymentResponce) response.body();
            if(response.isSuccessful()) {
                final boolean status = paymentResponce.getSuccess();

                try {
                    if (status && paymentResponce.getCode().equalsIgnoreCase("PAYMENT_SUCCESS")) {
                        Intent intentResult = new Intent();
                        // On this path no_payment is always false, and payment_type carries the
                        // code recorded when the gateway was chosen.
                        intentResult.putExtra("no_payment", false);
                        intentResult.putExtra("transactionphonepayid", paymentResponce.getData().getTransactionId());
                        intentResult.putExtra("merchantTransactionId", paymentResponce.getData().getMerchantTransactionId());
                        intentResult.putExtra("phonePayCharge", activity.chargeAmount);
                        intentResult.putExtra("payment_type", activity.paymentType);
                        activity.setResult(Activity.RESULT_OK, intentResult);
                        activity.finish();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), paymentResponce.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        try {
            System.out.print("Error" + t.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Bundles several observer callbacks into one Kotlin Function1, with kind choosing the behaviour
 * and the shared target cast to the class that case expects. The Boolean cases close an OTP web
 * view or a receipt sheet when a close is requested, or copy the value into a net banking
 * adapter's enabled flag. Another case refreshes a recommended-items adapter. The default case
 * turns a PaymentResult into an activity result and finishes that activity. If the target's
 * runtime type does not match the kind, the cast throws ClassCastException.
 */
package com.talnetro.checkout.sdk;

import android.content.Intent;
import android.os.CountDownTimer;

import com.talnetro.checkout.sdk.adapters.NetBankingAdapter;
import com.talnetro.checkout.sdk.adapters.RecommendedAdapter;
import com.talnetro.checkout.sdk.paymentResult.PaymentResult;
import com.customer.sdpay.Activities.PhonePayActivity;

import java.util.Objects;
import android.app.Activity;

public final class ResultDispatcher implements kotlin.jvm.functions.Function1 {
    // Selects which callback body runs for the shared target
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                OTPScreenWebView webView = (OTPScreenWebView) this.target;
                Boolean bool = (Boolean) value;
                int i = OTPScreenWebView.initTrigger;
                if (bool.booleanValue()) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("closed", "Your Result Data");
                    webView.setResult(Activity.RESULT_OK, returnIntent);
                    webView.finish();
                    // Clearing the flag after acting means observers that later receive the stored
                    // value see false and do nothing, instead of finishing the screen again.
                    webView.stateViewModel.closeRequested.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ReceiptSheetFragment receiptSheet = (ReceiptSheetFragment) this.target;
                Boolean bool2 = (Boolean) value;
                if (bool2.booleanValue()) {
                    // Both timers are stopped before the sheet is dismissed, and the close flag is
                    // then cleared as in the web view case.
                    CountDownTimer countDownTimer = receiptSheet.countDownTimer;
                    countDownTimer.cancel();
                    receiptSheet.progressTimer.cancel();
                    receiptSheet.dismiss();
                    receiptSheet.stateViewModelLazy.getValue().closeRequested.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                NetBankingAdapter netBankingAdapter = (NetBankingAdapter) this.target;
                // True enables the adapter and false disables it. A null value would throw when it
                // is unboxed.
                if (((Boolean) value).booleanValue()) {
                    netBankingAdapter.enabled = true;
                } else {
                    netBankingAdapter.enabled = false;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                RecommendedAdapter recommendedAdapter = (RecommendedAdapter) this.target;
                // The incoming value is ignored, and every notification redraws all items.
                recommendedAdapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            case 4:
                NetBankingAdapter netBankingAdapter2 = (NetBankingAdapter) this.target;
                if (((Boolean) value).booleanValue()) {
                    netBankingAdapter2.enabled = true;
                } else {
                    netBankingAdapter2.enabled = false;
                }
                return kotlin.Unit.INSTANCE;
            default:
                PhonePayActivity phonePayActivity = (PhonePayActivity) this.target;
                PaymentResult paymentResult = (PaymentResult) value;
                // Only an exact "Success" status counts, and a null status falls to the cancel
                // branch without throwing. For example, status "Success" with id T1 gives
                // RESULT_OK with T1 under both transaction id extras.
                if (Objects.equals(paymentResult.status, "Success")) {
                    phonePayActivity.transactionId = paymentResult.transactionId;
                    Intent intent = new Intent();
                    intent.putExtra("no_payment", false);
                    intent.putExtra("transactionphonepayid", phonePayActivity.transactionId);
                    intent.putExtra("merchantTransactionId", phonePayActivity.transactionId);
                    intent.putExtra("phonePayCharge", "");
                    intent.putExtra("payment_type", phonePayActivity.paymentType);
                    phonePayActivity.setResult(Activity.RESULT_OK, intent);
                    phonePayActivity.finish();
                } else {
                    // Result code 0 is Activity.RESULT_CANCELED, returned with an empty intent.
                    phonePayActivity.setResult(0, new Intent());
                    phonePayActivity.finish();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The kind selects the case in invoke and must agree with the runtime type of obj.
     */
    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Bottom sheet callback that, once the sheet reaches the hidden state, dismisses the owning
 * AppConfig fragment and reports the saved payment outcome to the handler held by InstanceHolder.
 * Slide events are ignored.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnetro.checkout.sdk.paymentResult.PaymentResult;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AppConfig sheetFragment;

    public BottomSheetDismissCallback(@NonNull AppConfig sheetFragment) {

        this.sheetFragment = sheetFragment;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the hidden state acts, so dragging, expanding or collapsing leave the fragment
        // open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.sheetFragment.dismiss();
            // The handler may be absent, and then the sheet closes without reporting anything.
            com.customer.sdpay.Utils.SelectionListenerDispatcher resultHandler = InstanceHolder.getInstance().getCallbackFunction();
            // target is cast to a one-argument Kotlin function and given a PaymentResult built
            // from the status, transactionId and operationId preference keys, each defaulting to
            // an empty string when missing.
            if (resultHandler != null) {
                ((kotlin.jvm.functions.Function1) resultHandler.target).invoke(
                        (Object) new PaymentResult(String.valueOf((this.sheetFragment.sharedPreferences == null ? null : this.sheetFragment.sharedPreferences).getString("status", "")),
                                String.valueOf((this.sheetFragment.sharedPreferences == null ? null : this.sheetFragment.sharedPreferences).getString("transactionId", "")),
                                String.valueOf((this.sheetFragment.sharedPreferences == null ? null : this.sheetFragment.sharedPreferences).getString("operationId", ""))));

            }
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}

package com.talnetro.checkout.sdk;

import android.view.View;

/** Retry button of PaymentFailureSheet (moved out of ActionClickListener2, where R8 had merged it as kind 1). */
public final class FailureRetryClickListener implements View.OnClickListener {
    public final PaymentFailureSheet sheet;

    public FailureRetryClickListener(PaymentFailureSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
                PaymentFailureSheet sheet = this.sheet;
                // The callback runs before dismiss, so it still sees the sheet in its shown state.
                sheet.retryAction.invoke();
                sheet.dismiss();
    }
}

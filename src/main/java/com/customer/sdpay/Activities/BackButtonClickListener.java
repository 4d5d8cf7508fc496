/*
 * Click handler for CardPaymentSuccessFullActivity whose behaviour is set by the mode given at
 * construction: mode 0 runs the activity's normal back handling, and any other mode closes the
 * screen with RESULT_OK.
 */
package com.customer.sdpay.Activities;

import android.content.Intent;
import android.view.View;
import android.app.Activity;

public final class BackButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final CardPaymentSuccessFullActivity activity;


    public BackButtonClickListener(CardPaymentSuccessFullActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CardPaymentSuccessFullActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // The result carries an empty Intent, so the caller gets RESULT_OK with no extras.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                break;
        }
    }
}

package com.customer.sdpay.Activities;

import android.view.View;

/**
 * Click handler of MyCardActivity: kind 1 is the toolbar back arrow while the drawer is locked
 * (goes back), kind 0 is the "Forgot MPIN" button of the MPIN lock screen (asks for the OTP to set
 * a new MPIN).
 */
public final class ActionClickView implements View.OnClickListener {
    public final MyCardActivity activity;
    public final int kind;

    public ActionClickView(MyCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyCardActivity.fetchChangeMpinOtp(this.activity);
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}

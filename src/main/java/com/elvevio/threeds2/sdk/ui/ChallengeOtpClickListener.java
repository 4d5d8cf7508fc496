package com.elvevio.threeds2.sdk.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The 3DS SDK's click listener for ChallengeNativeActivity (the app's OTP steps
 * are com.customer.sdpay.Activities.OtpVerifyListener). While the OTP progress is below 100 it stops
 * the animator, shows the text passed as the third argument and switches the button to
 * "Submit OTP"; the resend button is offered only while the session has resends left. It uses
 * the SDK's screen and session, so it builds only when those are present.
 */
public final class ChallengeOtpClickListener implements View.OnClickListener {
    public final int step;
    public final Object target;
    public final Object view;
    public final Object dialog;

    public ChallengeOtpClickListener(Object target, Object view, Object dialog, int step) {
        this.step = step;
        this.target = target;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        ChallengeNativeActivity activity = (ChallengeNativeActivity) this.target;
        Object animator = this.view;
        Object resendText = this.dialog;
        if (activity.l0.getProgress() < 100) {
            ((ObjectAnimator) animator).cancel();
            activity.h0.setVisibility(View.GONE);
            activity.e0.setText((String) resendText);
            activity.g0.setVisibility(View.VISIBLE);
            activity.t0.setVisibility(View.GONE);
            activity.q0.setText("Submit OTP");
            com.elvevio.threeds2.sdk.impl.ChallengeTransaction challengeSession = com.elvevio.threeds2.sdk.ui.ChallengeScreenBase.p;
            if (challengeSession == null || challengeSession.z < challengeSession.A) {
                activity.s0.setVisibility(View.VISIBLE);
                activity.s0.setEnabled(true);
                activity.A();
            } else {
                activity.s0.setVisibility(View.GONE);
            }
        }
    }
}

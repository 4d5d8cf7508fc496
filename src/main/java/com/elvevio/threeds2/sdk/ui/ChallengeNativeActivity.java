package com.elvevio.threeds2.sdk.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the 3DS SDK's native OTP challenge screen, which is not in the tree: only the
 * members its OTP countdown (SdkCountDownTimer) uses. Nothing in the app opens it.
 */
public class ChallengeNativeActivity extends Activity {
    public TextView q0;
    public TextView r0;
    public long p0;
    public View s0;
    public View g0;
    public View t0;
    public View k0;

    public void A() {
    }
}

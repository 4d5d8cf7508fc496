package com.elvevio.threeds2.sdk.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the 3DS SDK's native OTP challenge screen, which is not in the tree: only the
 * members its OTP countdown (SdkCountDownTimer), OTP field and resend listeners use. Nothing in the app opens it.
 */
public class ChallengeNativeActivity extends Activity {
    /** The challenge transaction shown here. */
    public com.elvevio.threeds2.sdk.impl.ChallengeTransaction a0;
    public TextView q0;
    public TextView r0;
    public long p0;
    public View s0;
    public View g0;
    public View t0;
    public View k0;
    /** The OTP field, the shortest OTP accepted and whether the info dialog was dismissed. */
    public EditText y;
    public int D0;
    public boolean C0;
    /** The OTP timer's progress bar, its hidden hint (h0) and the text shown when it runs out (e0). */
    public ProgressBar l0;
    public View h0;
    public TextView e0;

    public void A() {
    }

    /** Submits the OTP: the 3DS server is not here, so the challenge ends unpaid. */
    public void z() {
        setResult(RESULT_CANCELED);
        finish();
    }
}

package com.elvevio.threeds2.sdk.ui;

import android.app.Activity;

/** Stand-in for the 3DS SDK's challenge screen base: p = the running challenge transaction (none while no challenge runs), q = the challenge screen on show. */
public class ChallengeScreenBase extends Activity {
    public static com.elvevio.threeds2.sdk.impl.ChallengeTransaction p;
    /** Set by s(true) while the challenge is being cancelled. */
    public boolean r;

    /** Hides the soft keyboard of the focused input. */
    public void t() {
        android.view.View focused = getCurrentFocus();
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Marks the challenge as being cancelled. */
    public void s(boolean cancelling) {
        this.r = cancelling;
    }
    /** Receiver of the challenge responses of p (the challenge screen on show). */
    public static Object q;
}

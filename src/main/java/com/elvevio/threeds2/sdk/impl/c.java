package com.elvevio.threeds2.sdk.impl;

import android.app.Activity;

import com.elvevio.threeds2.sdk.pojo.CReq;

/** Stand-in for the 3DS SDK's challenge transaction: z = OTP resends made, A = resends allowed. */
public class c {
    public int z;
    public int A;

    /** The next challenge request of this transaction. */
    public CReq q() {
        return new CReq();
    }

    /** Sends a challenge request: the ACS is not here, so the challenge ends unpaid and the screen closes. */
    public void b(CReq request, Activity screen) {
        if (screen != null) {
            screen.setResult(Activity.RESULT_CANCELED);
            screen.finish();
        }
    }
    /** The receiver told of this challenge's outcome (none until the merchant sets one). */
    public ChallengeStatusReceiver g_2;
}

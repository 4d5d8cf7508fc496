package com.elvevio.threeds2.sdk.impl;

import android.app.Activity;

import com.elvevio.threeds2.sdk.pojo.CReq;

/** Stand-in for the 3DS SDK's challenge transaction: z = OTP resends made, A = resends allowed. */
public class ChallengeTransaction {
    public int z;
    public int A;
    /** The receiver told of this challenge's outcome (none until the merchant sets one). */
    public ChallengeStatusReceiver g_2;
    /** Set once the challenge is cancelled (f). */
    public boolean cancelled;

    /** Whether another OTP resend is allowed. */
    public boolean a() {
        return z < A;
    }

    /** A new challenge request of this transaction. */
    public CReq q() {
        return new CReq();
    }

    /**
     * Sends a challenge request. The ACS (3DS server) is not here, so nothing is sent: a resend is
     * counted, and any other request ends the challenge unpaid, closing the challenge screen.
     */
    public void b(CReq request, Object receiver) {
        if ("Y".equals(request.getResendChallenge())) {
            z++;
        } else if (receiver instanceof Activity) {
            ((Activity) receiver).setResult(Activity.RESULT_CANCELED);
            ((Activity) receiver).finish();
        }
    }

    /** Cancels the challenge. */
    public void f() {
        cancelled = true;
    }
}

package com.elvevio.threeds2.sdk.impl;

import com.elvevio.threeds2.sdk.pojo.CReq;

/** Stand-in for the 3DS SDK's challenge transaction: z = OTP resends made, A = resends allowed. */
public class c {
    public int z;
    public int A;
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
     * Sends a challenge request. The ACS (3DS server) is not here, so nothing is sent and no
     * answer comes; a resend is still counted.
     */
    public void b(CReq request, Object receiver) {
        if ("Y".equals(request.getResendChallenge())) {
            z++;
        }
    }

    /** Cancels the challenge. */
    public void f() {
        cancelled = true;
    }
}

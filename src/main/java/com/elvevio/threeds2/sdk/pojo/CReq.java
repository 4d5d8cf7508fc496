package com.elvevio.threeds2.sdk.pojo;

/** Stand-in for the 3DS SDK's challenge request (CReq): only the resend flag the callers set. */
public class CReq {
    private String resendChallenge;

    public String getResendChallenge() {
        return resendChallenge;
    }

    public void setResendChallenge(String resendChallenge) {
        this.resendChallenge = resendChallenge;
    }
}

package com.elvevio.threeds2.sdk.pojo;

/** Stand-in for the 3DS SDK's challenge request (CReq): only the fields the callers set and read. */
public class CReq {
    private String challengeHTMLDataEntry;
    private String resendChallenge;
    private String acsTransID;

    public void setChallengeHTMLDataEntry(String challengeHTMLDataEntry) {
        this.challengeHTMLDataEntry = challengeHTMLDataEntry;
    }

    public String getResendChallenge() {
        return resendChallenge;
    }

    public void setResendChallenge(String resendChallenge) {
        this.resendChallenge = resendChallenge;
    }

    public String getAcsTransID() {
        return acsTransID;
    }
}

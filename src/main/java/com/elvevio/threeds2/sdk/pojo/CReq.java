package com.elvevio.threeds2.sdk.pojo;

/** Stand-in for the 3DS SDK's challenge request (CReq): only the fields the app sets. */
public class CReq {
    private String challengeHTMLDataEntry;

    public void setChallengeHTMLDataEntry(String challengeHTMLDataEntry) {
        this.challengeHTMLDataEntry = challengeHTMLDataEntry;
    }
}

package com.elvevio.threeds2.sdk.event;

/** Stand-in: events of a 3DS challenge screen (ACS page loaded, OTP submitted by the user or auto-submitted). */
public enum ThreeDSEvent {
    THREEDS_ACS_LOADED,
    OTP_AUTO_SUBMIT,
    SUBMIT_OTP
}

package com.elvevio.threeds2.sdk.impl;

/** Stand-in: the receiver of a challenge's outcome; p() = the challenge was cancelled. */
public interface ChallengeStatusReceiver {
    void p();
}

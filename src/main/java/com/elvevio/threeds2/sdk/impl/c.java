package com.elvevio.threeds2.sdk.impl;

/** Stand-in for the 3DS SDK's challenge transaction: z = OTP resends made, A = resends allowed. */
public class c {
    public int z;
    public int A;
    /** The receiver told of this challenge's outcome (none until the merchant sets one). */
    public ChallengeStatusReceiver g_2;
}

package com.microsoft.clarity.f;

/** Stand-in for Clarity's live-mode processor (Clarity is not served): c is the telemetry tracker it reports errors to. */
public class p {
    public com.microsoft.clarity.e.q c;
}

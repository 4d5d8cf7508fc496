package com.elvevio.threeds2.sdk.ui;

import android.app.Activity;

/** Stand-in for the 3DS SDK's challenge screen base: p = the running challenge transaction (none while no challenge runs). */
public class a extends Activity {
    public static com.elvevio.threeds2.sdk.impl.c p;
    /** Receiver of the challenge responses of p. */
    public static Object q;
}

package com.elvevio.threeds2.sdk.ui;

import android.app.Activity;

/** Stand-in for the 3DS SDK's challenge screen base: p = the running challenge transaction (none while no challenge runs), q = the challenge screen on show. */
public class a extends Activity {
    public static com.elvevio.threeds2.sdk.impl.c p;
    public static Activity q;
}

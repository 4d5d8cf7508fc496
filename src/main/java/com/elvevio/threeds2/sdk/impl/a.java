package com.elvevio.threeds2.sdk.impl;

import android.app.Activity;

/** Stand-in for the 3DS SDK's app-id helper: a_3 is the activity whose app version keys the stored SDK app id (DispatchRunnable kind 9). */
public class a {
    public Activity a_3;
}

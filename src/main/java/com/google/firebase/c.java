package com.google.firebase;

import android.os.Build;

/** R8 API outline that exists nowhere (no Firebase class): the device serial, an API 26 call kept out of older verifiers. */
public final class c {

    public static String v() {
        return Build.getSerial();
    }
}

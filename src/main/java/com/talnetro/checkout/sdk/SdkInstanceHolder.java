/*
 * Holds a volatile instance slot, initially null, and a static d instance built once at class
 * load.
 */
package com.talnetro.checkout.sdk;

public final class SdkInstanceHolder {
    public static volatile SdkInstanceHolder instance = null;
    public static final com.microsoft.clarity.l.d defaultConfig = new com.microsoft.clarity.l.d(5, 0);
}

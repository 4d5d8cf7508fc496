package com.bridelia.gateway.android.sdk;

/** Settings of the BrideLia gateway SDK (written from its callers): images are read from the app's files only when dynamic image loading is on. */
public final class BrideLiaGateway {
    public static boolean dynamicImageLoadingEnabled;
}

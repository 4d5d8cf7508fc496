package com.payu.base.models;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Stand-in for PayU base's advertising-id holder (not served): info is what AdvertisingIdClient returned. */
public class GoogleAdIdInfo {
    public AdvertisingIdClient.Info info;
}

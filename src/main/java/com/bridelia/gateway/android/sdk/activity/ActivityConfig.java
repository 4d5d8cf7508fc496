package com.bridelia.gateway.android.sdk.activity;

/** Launch configuration of the BrideLia screens (written from its callers; read but no member used). */
public final class ActivityConfig {
}

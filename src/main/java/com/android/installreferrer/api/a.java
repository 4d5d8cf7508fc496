package com.android.installreferrer.api;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * R8-merged name (no install-referrer class): the OTP assist view model's Custom Tabs service
 * connection; a connected browser is warmed up for the bank page.
 */
public final class a extends CustomTabsServiceConnection {
    public final Object b;

    public a(Object owner) {
        this.b = owner;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

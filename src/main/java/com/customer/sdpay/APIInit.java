/*
 * Saves the app's push token whenever it is announced inside this process. At startup it
 * registers, for the whole life of the process, a receiver for local "tokenReceiver" broadcasts,
 * so a token sent before this point is not seen by it.
 */
package com.customer.sdpay;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class APIInit extends Application {
    public static String token="";

    @Override
    public final void onCreate() {
        super.onCreate();
        // A new push token (MyFirebaseMessagingService.onNewToken) is kept as "TOKEN", which Login and Home send.
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs once for each local broadcast; the "token" extra is written under "TOKEN"
                // as received, with no check for a missing value.
                com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getApplicationContext(), "TOKEN", intent.getStringExtra("token"));
            }
        }, new IntentFilter("tokenReceiver"));
    }
}

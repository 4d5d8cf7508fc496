package com.elvevio.threeds2.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/** Network check of a 3DS challenge screen: a() is true when the device is online, else it tells the user and is false. */
public class ConnectionCheck {
    private final Activity activity;

    public ConnectionCheck(Activity activity) {
        this.activity = activity;
    }

    public boolean a() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        Toast.makeText(activity, com.customer.sdpay.R.string.no_internet, Toast.LENGTH_SHORT).show();
        return false;
    }
}

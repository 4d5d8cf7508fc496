package com.customer.sdpay;

import android.app.Application;

public class APIInit extends Application {
    public static String token="";

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}

package com.payu.upisdk.upiinterface;

/** Stand-in for the PayU UPI SDK's host of the app list: told the package of the UPI app picked. */
public interface a {
    void a(String packageName);
}

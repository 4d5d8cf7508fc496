package com.payu.upisdk.upiintent;

/** Stand-in for the PayU UPI SDK's installed UPI app entry: a = app name, b = package name. */
public class b {
    public String a;
    public String b;

    public b(String name, String packageName) {
        this.a = name;
        this.b = packageName;
    }
}

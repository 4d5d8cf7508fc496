package com.payu.custombrowser.bean;

/** Stand-in for the PayU custom browser's settings: the merchant's browser callback (none is set in this app) and the payment post data. */
public enum CustomBrowserConfig {
    SINGLETON;

    private Object payuCustomBrowserCallback;
    public String payuPostData;

    public Object getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }
}

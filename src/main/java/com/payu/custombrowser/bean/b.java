// PayU custom browser's R8 config singleton, written from its callers: holds the merchant's custom browser callback.
package com.payu.custombrowser.bean;

public enum b {
    SINGLETON;

    private Object payuCustomBrowserCallback;

    public Object getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }
}

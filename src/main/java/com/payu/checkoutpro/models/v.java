// PayU checkout's optional modules, written from their callers: each names the class that is present when the module is.
package com.payu.checkoutpro.models;

public enum v {
    OTP_ASSIST("com.payu.otpassist.apis.OtpAssistManager");

    private final String className;

    v(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}

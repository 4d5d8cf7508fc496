package com.customer.sdpay.Model;

/**
 * Holds a payment type and a target app with plain accessors; targetApp starts as an empty string
 * and type starts as null.
 */
public class PaymentInstrument {

    String type;
    String targetApp="";

    public String getTargetApp() {
        return targetApp;
    }

    public String getType() {
        return type;
    }

    public void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public void setType(String type) {
        this.type = type;
    }
}

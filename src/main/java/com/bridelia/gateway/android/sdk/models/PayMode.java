package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Pay mode of the gateway (e.g. id 15 UPI intent, 7 and 8 card modes).
 */
public class PayMode implements Serializable {
    private Integer paymodeId;
    private String paymodeName;

    public Integer getPaymodeId() {
        return paymodeId;
    }

    public void setPaymodeId(Integer paymodeId) {
        this.paymodeId = paymodeId;
    }

    public String getPaymodeName() {
        return paymodeName;
    }

    public void setPaymodeName(String paymodeName) {
        this.paymodeName = paymodeName;
    }
}

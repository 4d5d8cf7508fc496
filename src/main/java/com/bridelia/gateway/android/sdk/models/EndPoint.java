package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Bank or processor end point a pay mode is routed to.
 */
public class EndPoint implements Serializable {
    private Integer epId;
    private String bankName;

    public Integer getEpId() {
        return epId;
    }

    public void setEpId(Integer epId) {
        this.epId = epId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

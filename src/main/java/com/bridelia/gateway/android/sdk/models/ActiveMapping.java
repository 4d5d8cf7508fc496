package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One pay mode the merchant has enabled, with its end point, fee slabs and whether fees are forwarded to the payer (feeForward "Yes"/"No").
 */
public class ActiveMapping implements Serializable {
    private PayMode paymode;
    private EndPoint endpoint;
    private String feeForward;
    private ArrayList<FeeList> feeList;

    public PayMode getPaymode() {
        return paymode;
    }

    public void setPaymode(PayMode paymode) {
        this.paymode = paymode;
    }

    public EndPoint getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(EndPoint endpoint) {
        this.endpoint = endpoint;
    }

    public String getFeeForward() {
        return feeForward;
    }

    public void setFeeForward(String feeForward) {
        this.feeForward = feeForward;
    }

    public ArrayList<FeeList> getFeeList() {
        return feeList;
    }

    public void setFeeList(ArrayList<FeeList> feeList) {
        this.feeList = feeList;
    }
}

package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/** Gateway answer to a payment status request (written from its callers): status "SUCCESS" when paid. */
public class PaymentStatusResponseModel implements Serializable {
    private String status;
    private String clientTxnId;

    public String getStatus() {
        return status;
    }

    public String getClientTxnId() {
        return clientTxnId;
    }
}

package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/** Payment status request of one client transaction (written from its callers). */
public class PaymentStatusModel implements Serializable {
    private String clientCode;
    private String clientTxnId;

    public PaymentStatusModel(String clientCode, String clientTxnId) {
        this.clientCode = clientCode;
        this.clientTxnId = clientTxnId;
    }
}

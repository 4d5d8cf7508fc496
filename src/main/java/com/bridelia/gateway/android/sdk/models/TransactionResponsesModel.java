package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Outcome of a BrideLia payment as the gateway reports it: 41 text fields in the gateway's order;
 * the twelfth is the status ("FAILED" when the payment did not go through).
 */
public class TransactionResponsesModel implements Serializable {
    private final String[] fields;

    public TransactionResponsesModel(String... fields) {
        this.fields = fields;
    }

    public String getStatus() {
        return fields.length > 11 ? fields[11] : null;
    }
}

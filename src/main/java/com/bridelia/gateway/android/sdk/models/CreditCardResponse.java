package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Gateway answer to a card, net-banking or UPI pay request: bankUrl is the page the payer is sent to, errorMessage the reason of a refused request.
 */
public class CreditCardResponse implements Serializable {
    private String bankUrl;
    private String errorMessage;

    public String getBankUrl() {
        return bankUrl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

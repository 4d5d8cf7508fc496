package com.bridelia.gateway.android.sdk.models;

import java.io.Serializable;

/**
 * Gateway answer to an encrypt/status request; value holds the returned payload.
 */
public class EncryptModelResponse implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}

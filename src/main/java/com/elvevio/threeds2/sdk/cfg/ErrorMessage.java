package com.elvevio.threeds2.sdk.cfg;

/** Stand-in: an error the 3DS SDK reports for a challenge (a protocol error's message). */
public class ErrorMessage {
    public String errorDescription;
}

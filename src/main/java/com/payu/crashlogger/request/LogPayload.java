package com.payu.crashlogger.request;

public final class LogPayload {
    public String logLine;

    public String tag;

    /**
     * This constructor stores the same value as both logLine and tag.
     */
    public LogPayload(String value) {

        this.logLine = value;
        this.tag = value;
    }

    // Mode 1 leaves both fields unset; any other mode sets them to empty strings.
    public LogPayload(int mode) {
        if (mode != 1) {
            this.logLine = "";
            this.tag = "";
        }
    }
}

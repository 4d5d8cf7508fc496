/*
 * Holds one log record; its string fields start as empty strings, not null.
 */
package com.payu.crashlogger.request;

public final class LogEntry {
    public com.airbnb.lottie.animation.content.c animation;

    public String logLine = "";

    public String tag = "";

    public String detail = "";

    public Long timestamp;

}

package com.microsoft.clarity.f;

import com.microsoft.clarity.models.telemetry.ErrorType;

/** Stand-in for Clarity's error listener (Clarity is not served): told of each failure and its kind. */
public interface b {

    void a(Exception exception, ErrorType type);
}

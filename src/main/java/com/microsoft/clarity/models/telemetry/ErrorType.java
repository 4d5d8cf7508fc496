package com.microsoft.clarity.models.telemetry;

/** Stand-in for Clarity's error kinds (Clarity is not served): the kinds its callers report. */
public enum ErrorType {
    ClarityJsInjection,
    EventProcessing,
    LiveModeEventProcessing,
    ReportMetricsWorker,
    WebViewChannelMessageProcessing
}

package com.microsoft.clarity.models;

/**
 * Log levels of the Clarity logger, lowest first; a logger set to None logs nothing.
 */
public enum LogLevel {
    Debug,
    Info,
    Warning,
    Error,
    None
}

package com.microsoft.clarity.m;

/** How a storage write treats an existing file. */
public enum c {
    OVERWRITE,
    APPEND
}

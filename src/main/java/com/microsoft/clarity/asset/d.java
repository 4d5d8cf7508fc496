package com.microsoft.clarity.asset;

/**
 * Cache PayU's LogCache holds (LogCache.lruCache), made with its size.
 */
public final class d {

    public d(int size) {
    }
}

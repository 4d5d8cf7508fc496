package com.airbnb.lottie.animation.content;

/**
 * Type of LogEntry.animation in PayU's crash logger; nothing reads it.
 */
public final class c {
}

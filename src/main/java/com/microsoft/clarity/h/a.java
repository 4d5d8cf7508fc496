package com.microsoft.clarity.h;

/**
 * Capture context handed to the layer readers of com.microsoft.clarity.i; they only pass it on.
 */
public class a {
}

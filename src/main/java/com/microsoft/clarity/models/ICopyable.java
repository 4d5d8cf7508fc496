// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models;

/** A display resource that frame caches copy; copyWithNullData leaves out the heavy payload. */
public interface ICopyable {
    ICopyable copy();

    default ICopyable copyWithNullData() {
        return copy();
    }
}

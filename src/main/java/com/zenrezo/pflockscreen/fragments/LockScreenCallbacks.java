package com.zenrezo.pflockscreen.fragments;

/**
 * Create-mode callbacks of LockScreenFragment: c(encodedCode) once a new code is confirmed and
 * encoded, q() when the repeated code does not match the first entry.
 */
public interface LockScreenCallbacks
{
    void c(String encodedCode);

    void q();
}

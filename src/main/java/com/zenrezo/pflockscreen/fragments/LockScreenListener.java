/*
 * Login-mode callbacks that tell the host whether PIN entry or fingerprint authentication
 * succeeded or failed.
 */
package com.zenrezo.pflockscreen.fragments;

/**
 * Login-mode callbacks of LockScreenFragment.
 */
public interface LockScreenListener
{
    void onCodeInputSuccessful();

    void onFingerprintSuccessful();

    void onPinLoginFailed();

    void onFingerprintLoginFailed();
}

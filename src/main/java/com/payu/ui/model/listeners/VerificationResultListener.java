package com.payu.ui.model.listeners;

import com.payu.ui.model.models.VerificationResult;

/**
 * Receives the outcome of a verification started from a bottom sheet.
 */
public interface VerificationResultListener {

    void onResult(VerificationResult verificationResult);
}

/*
 * Bridges the verify-service callback to the UI's VerificationResultListener. Each response that
 * has a status becomes a VerificationResult carrying its status, error message and success
 * message, and is passed on once.
 */
package com.payu.ui.view.fragments;

import com.payu.base.listeners.VerifyServiceListener;
import com.payu.base.models.ApiResponse;
import com.payu.ui.model.listeners.VerificationResultListener;
import com.payu.ui.model.models.VerificationResult;

/**
 * Adapter translating the {@link VerifyServiceListener} callback into a
 * {@link VerificationResultListener}. Responses without a status are dropped.
 */
public final class EligibilityResultAdapter implements VerifyServiceListener {

    public final VerificationResultListener listener;

    public EligibilityResultAdapter(VerificationResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void eligibilityDetails(ApiResponse response) {
        // Both messages are copied as they are, even if null; only the status decides whether a
        // result is built.
        VerificationResult result = (response.getStatus() != null)
                ? new VerificationResult(response.getStatus(),
                response.getErrorMessage(),
                response.getSuccessMessage())
                : null;
        if (result != null) {
            listener.onResult(result);
        }
    }
}

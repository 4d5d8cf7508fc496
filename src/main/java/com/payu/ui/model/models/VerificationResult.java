package com.payu.ui.model.models;

/**
 * Outcome of a verification shown in a sheet: passed or not, the error message, and the result
 * text (e.g. the name registered on a verified UPI id).
 */
public class VerificationResult {

    private final boolean status;
    private final String errorMessage;
    private final String result;

    public VerificationResult(boolean status, String errorMessage, String result) {
        this.status = status;
        this.errorMessage = errorMessage;
        this.result = result;
    }

    public boolean getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResult() {
        return result;
    }
}

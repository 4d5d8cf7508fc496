package com.payu.base.models;

/**
 * Result of a verification call: status null when the call gave no answer, then the error or
 * success message of the answer.
 */
public class ApiResponse {

    private Boolean status;
    private String errorMessage;
    private String successMessage;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}

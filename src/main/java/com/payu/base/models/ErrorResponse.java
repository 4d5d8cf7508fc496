/*
 * Mutable holder of an error's code and message; both start null, and errorCode is boxed so an
 * unset code stays null instead of reading as 0.
 */
package com.payu.base.models;

/**
 * An error reported to the merchant: code and message.
 */
public class ErrorResponse {

    private Integer errorCode;
    private String errorMessage;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

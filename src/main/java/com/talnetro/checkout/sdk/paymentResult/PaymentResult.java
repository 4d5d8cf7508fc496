package com.talnetro.checkout.sdk.paymentResult;

/**
 * Outcome handed to the merchant's result callback: status ("Success", "Failed", "Expired", ...),
 * the transaction id and the operation id.
 */
public final class PaymentResult {
    public final String status;
    public final String transactionId;
    public final String operationId;

    public PaymentResult(String status, String transactionId, String operationId) {
        this.status = status;
        this.transactionId = transactionId;
        this.operationId = operationId;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getOperationId() {
        return operationId;
    }

    @Override
    public String toString() {
        return "PaymentResult(status=" + status + ", transactionId=" + transactionId + ", operationId=" + operationId + ")";
    }
}

/*
 * Holds six string fields of a bill-payment reply with plain accessors. With no Gson annotations,
 * any field-name-based mapping uses the names exactly as spelled, such as response_code.
 */
package com.customer.sdpay.Model;

public class PayBillModel {

    private String ackno;

    private String message;

    private String operatorid;

    private String refid;

    private String response_code;

    private String status;

    @Override
    public String toString() {
        // Lists the fields in a different order from their declaration, and a null field prints as
        // the text null, e.g. ClassPojo [response_code = null, refid = R1, ...].
        return "ClassPojo [response_code = " + response_code + ", refid = " + refid + ", message = " + message + ", operatorid = " + operatorid + ", status = " + status + ", ackno = " + ackno + "]";
    }

    public String getAckno() {
        return ackno;
    }

    public String getMessage() {
        return message;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public String getRefid() {
        return refid;
    }

    public String getResponse_code() {
        return response_code;
    }

    public String getStatus() {
        return status;
    }

    public void setAckno(String ackno) {
        this.ackno = ackno;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

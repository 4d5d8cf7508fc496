/*
 * Maps a lookup reply containing a message, a numeric response code, a boolean status and a nested
 * info object with circle and operator strings. Gson fills each field by its @SerializedName key,
 * so the Java names can change freely while the key strings cannot.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HLRResponceModel {

    @SerializedName("info")
    @Expose
    private Info info;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This boxed Integer, and the Boolean below, stay null when their key is missing; unboxing
     * them, as in if (getStatus()), then throws a NullPointerException.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Inner class, so each Info is tied to an enclosing HLRResponceModel instance.
     */
    public class Info {

        @SerializedName("circle")
        @Expose
        private String circle;
        @SerializedName("operator")
        @Expose
        private String operator;

        public String getCircle() {
            return circle;
        }

        public void setCircle(String circle) {
            this.circle = circle;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

    }
}

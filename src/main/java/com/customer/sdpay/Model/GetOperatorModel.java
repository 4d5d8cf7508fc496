/*
 * Holds the decoded list of operators: Gson fills status and an array of Data, each pairing an
 * operator_id with its operator_name, by matching the JSON keys named in @SerializedName. Keys
 * missing from the reply leave their field null, so data can be null as well as empty.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Operators for a membership recharge.
 */
public class GetOperatorModel {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * An array rather than a List; Gson sizes it from the JSON array, so check it for null before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private Data[] data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("operator_id")
        @Expose
        private String operator_id;

        @SerializedName("operator_name")
        @Expose
        private String operator_name;

        public String getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }
    }
}

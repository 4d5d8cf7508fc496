/*
 * Gson model for a response envelope holding error, msg and status plus a Data object with
 * trans_id and transaction_id. @SerializedName maps each JSON key to a field, and @Expose marks
 * the field for a Gson built with excludeFieldsWithoutExposeAnnotation. Boxed types let a missing
 * key stay null instead of false or zero.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCardModel {

    @SerializedName("data")
    @Expose
    private AddCardModel.Data data;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public AddCardModel.Data getData() {
        return data;
    }

    public Boolean getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AddCardModel.Data data) {
        this.data = data;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Data is a non-static inner class, so code creating one outside parsing needs an AddCardModel
     * instance, as in model.new Data().
     */
    public class Data{

        @SerializedName("trans_id")
        @Expose
        private Integer transId;
        @SerializedName("transaction_id")
        @Expose
        private String transactionId;

        public Integer getTransId() {
            return transId;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransId(Integer transId) {
            this.transId = transId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
    }

}

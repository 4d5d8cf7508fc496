/*
 * Maps one page of card transactions: status, error and msg at the top, and a data object holding
 * the page count and the rows, each a CardTransactionList.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of card transactions (customer/Plan/getallcardtransaction).
 */
public class CardBankReportModel {

    /**
     * These are Boolean wrappers, so a missing key leaves null here, and unboxing it in a
     * condition throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("error")
    @Expose
    private Boolean error;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The total page count, which bounds paging; it is an Integer, so it is null when the key
         * is absent.
         */
        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;

        /**
         * Null when the key is absent, and empty when the page has no rows.
         */
        @SerializedName("results")
        @Expose
        private List<CardTransactionList> results;

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public List<CardTransactionList> getResults() {
            return results;
        }

        public void setResults(List<CardTransactionList> results) {
            this.results = results;
        }
    }
}

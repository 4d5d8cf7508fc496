/*
 * Maps one page of card-to-wallet transfer requests. The top level holds status, error and msg,
 * and data holds the page count and a list of request rows. Rows keep every value as a string,
 * dates and amount included, and each row's status code gives its state.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of card-to-wallet transfer requests.
 */
public class CardWalletTranserModel {

    /**
     * Boolean wrappers: null when the key is absent, so check them before unboxing.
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
         * An Integer, so it is null when the key is absent; check for null before comparing it
         * with a page counter.
         */
        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;

        /**
         * Null when the key is absent, and empty when the page has no rows.
         */
        @SerializedName("results")
        @Expose
        private List<Result> results;

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public List<Result> getResults() {
            return results;
        }

        public void setResults(List<Result> results) {
            this.results = results;
        }

        /**
         * One request; status "0" pending, "1" approved.
         */
        public static class Result {

            /**
             * The request number as text, so any leading zeros are kept because it is never
             * parsed.
             */
            @SerializedName("request_no")
            @Expose
            private String requestNo;

            @SerializedName("request_date")
            @Expose
            private String requestDate;

            /**
             * Separate from requestDate; nothing here checks that it is set only for approved
             * rows.
             */
            @SerializedName("approval_date")
            @Expose
            private String approvalDate;

            @SerializedName("card_no")
            @Expose
            private String cardNo;

            @SerializedName("remarks")
            @Expose
            private String remarks;

            /**
             * The amount as text; parse it before any arithmetic, since a malformed value makes
             * the parse throw.
             */
            @SerializedName("amount")
            @Expose
            private String amount;

            /**
             * Compare it as "0".equals(status) or "1".equals(status); any other value, or null,
             * matches neither state, so a caller needs a fallback.
             */
            @SerializedName("status")
            @Expose
            private String status;

            public String getRequestNo() {
                return requestNo;
            }

            public void setRequestNo(String requestNo) {
                this.requestNo = requestNo;
            }

            public String getRequestDate() {
                return requestDate;
            }

            public void setRequestDate(String requestDate) {
                this.requestDate = requestDate;
            }

            public String getApprovalDate() {
                return approvalDate;
            }

            public void setApprovalDate(String approvalDate) {
                this.approvalDate = approvalDate;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}

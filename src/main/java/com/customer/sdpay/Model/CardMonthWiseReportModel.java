/*
 * Maps one page of a card plan's month-by-month report. The top level carries status, error and
 * msg. The data object carries the page count, three plan totals as strings and the list of month
 * rows. Every amount and flag inside a row is text, so a caller parses or compares strings, and
 * nothing here checks that the totals match the rows.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the month-wise card plan report with its totals.
 */
public class CardMonthWiseReportModel {

    /**
     * A Boolean wrapper that is null when the key is absent, so unboxing it without a check
     * throws.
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
         * The total number of pages, or null when the key is absent.
         */
        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;

        /**
         * The three totals arrive ready-made from the server as strings, and nothing here computes
         * one from the others; for example, invest "1000" and profit "50" are kept as sent, with
         * no check that total reads "1050".
         */
        @SerializedName("invest_amount")
        @Expose
        private String investAmount;

        @SerializedName("profit_amount")
        @Expose
        private String profitAmount;

        @SerializedName("total_amount")
        @Expose
        private String totalAmount;

        /**
         * The month rows of this page; null when the key is absent.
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

        public String getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(String investAmount) {
            this.investAmount = investAmount;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<Result> getResults() {
            return results;
        }

        public void setResults(List<Result> results) {
            this.results = results;
        }

        /**
         * One month; isPaid "0" means unpaid, currentMonth "1" marks the running month.
         */
        public static class Result {

            /**
             * Kept as a string and compared as text.
             */
            @SerializedName("transaction_id")
            @Expose
            private String transactionId;

            /**
             * The month label as sent; because it is text, sorting rows by it need not give
             * calendar order.
             */
            @SerializedName("month")
            @Expose
            private String month;

            @SerializedName("amount")
            @Expose
            private String amount;

            /**
             * Compare it with "0".equals(isPaid) so that a null value does not throw; since it is
             * text, "0" and a numeric 0 differ in a Java check.
             */
            @SerializedName("is_paid")
            @Expose
            private String isPaid;

            /**
             * Read together with isPaid; nothing here forces it to be empty for an unpaid month.
             */
            @SerializedName("paid_date")
            @Expose
            private String paidDate;

            /**
             * A text flag like isPaid; "1".equals(currentMonth) makes a null value read as not
             * current.
             */
            @SerializedName("current_month")
            @Expose
            private String currentMonth;

            public String getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(String transactionId) {
                this.transactionId = transactionId;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getIsPaid() {
                return isPaid;
            }

            public void setIsPaid(String isPaid) {
                this.isPaid = isPaid;
            }

            public String getPaidDate() {
                return paidDate;
            }

            public void setPaidDate(String paidDate) {
                this.paidDate = paidDate;
            }

            public String getCurrentMonth() {
                return currentMonth;
            }

            public void setCurrentMonth(String currentMonth) {
                this.currentMonth = currentMonth;
            }
        }
    }
}

/*
 * Gson model for a paged list response: an error, msg and status envelope around Data, which holds
 * a list of Result entries with total_pages and total_rows. Each Result describes one plan by id,
 * name, type, status, description and amount fields. Within Result every value, amounts and counts
 * included, arrives as a String, so callers convert before doing arithmetic; in Data only
 * total_pages is numeric.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllCardModel {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Data getData() {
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

    public void setData(Data data) {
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
     * Data is an inner class of AllCardModel and Result an inner class of Data, so building them
     * by hand needs both enclosing instances, as in model.new Data() and data.new Result().
     */
    public class Data{
        /**
         * Starts null; a response without a results key leaves it null rather than an empty list,
         * so check before iterating.
         */
        @SerializedName("results")
        @Expose
        private List<Result> results = null;
        /**
         * total_pages is an Integer while total_rows is a String, so the row count needs parsing,
         * for example Integer.parseInt("42") giving 42, before comparing it with page counts.
         */
        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;
        @SerializedName("total_rows")
        @Expose
        private String totalRows;

        public List<Result> getResults() {
            return results;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public void setResults(List<Result> results) {
            this.results = results;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        /**
         * One entry of results; all eleven fields are strings, and any key missing from the JSON
         * leaves its field null.
         */
        public class Result{

            @SerializedName("addition_amnt_per_month")
            @Expose
            private String additionAmntPerMonth;
            /**
             * amount, multiple_of_amount and total_amount are strings, so a value such as "500.00"
             * must go through new BigDecimal("500.00") or a similar parse before any sum.
             */
            @SerializedName("amount")
            @Expose
            private String amount;
            /**
             * datetime is kept as the raw string from the JSON, with no parsing into a date type.
             */
            @SerializedName("datetime")
            @Expose
            private String datetime;
            @SerializedName("description")
            @Expose
            private String description;
            @SerializedName("multiple_of_amount")
            @Expose
            private String multipleOfAmount;
            /**
             * no_of_month is a string count; Integer.parseInt("12") gives 12, and a non-numeric
             * value throws NumberFormatException.
             */
            @SerializedName("no_of_month")
            @Expose
            private String noOfMonth;
            @SerializedName("plan_id")
            @Expose
            private String planId;
            @SerializedName("plan_name")
            @Expose
            private String planName;
            /**
             * This status is a String, unlike the Boolean status on the outer envelope, so the two
             * are checked in different ways.
             */
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("total_amount")
            @Expose
            private String totalAmount;
            @SerializedName("type")
            @Expose
            private String type;

            public String getAdditionAmntPerMonth() {
                return additionAmntPerMonth;
            }

            public String getAmount() {
                return amount;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getDescription() {
                return description;
            }

            public String getMultipleOfAmount() {
                return multipleOfAmount;
            }

            public String getNoOfMonth() {
                return noOfMonth;
            }

            public String getPlanId() {
                return planId;
            }

            public String getPlanName() {
                return planName;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getType() {
                return type;
            }

            public void setAdditionAmntPerMonth(String additionAmntPerMonth) {
                this.additionAmntPerMonth = additionAmntPerMonth;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setMultipleOfAmount(String multipleOfAmount) {
                this.multipleOfAmount = multipleOfAmount;
            }

            public void setNoOfMonth(String noOfMonth) {
                this.noOfMonth = noOfMonth;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

}

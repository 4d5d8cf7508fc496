/*
 * Receives a plan list nested two levels deep. The top level holds a boxed Boolean status and an
 * Info object, and Info holds a List of Datum, one per plan. Reaching the plans takes
 * getInfo().getData(), and either step can return null when its key is missing.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Recharge plans of an operator and circle, under info.data.
 */
public class RechargePlanNewPayResponceModel {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("info")
    @Expose
    private Info info;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static class Info {

        @SerializedName("data")
        @Expose
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        public static class Datum {

            /**
             * Plans of several kinds share one list, so grouping them means comparing type
             * strings; two plans whose type is the same text fall into one group.
             */
            @SerializedName("type")
            @Expose
            private String type;

            /**
             * amount and validity are strings as sent, so an amount like "299" must be parsed
             * before it is compared with another plan's amount.
             */
            @SerializedName("amount")
            @Expose
            private String amount;

            @SerializedName("validity")
            @Expose
            private String validity;

            @SerializedName("details")
            @Expose
            private String details;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getValidity() {
                return validity;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }
        }
    }
}

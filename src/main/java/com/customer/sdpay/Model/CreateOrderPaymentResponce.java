/*
 * Gson reads the order reply in three levels: top-level status and msg, a nested Data with orderId
 * and paymentUrl, and inside that an UpiIntent holding four per-app link strings. Callers walk
 * getData() and then getUpiIntent() to reach a link. Any level can be null when its key is missing
 * from the JSON.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A created payment order: the payment page url, the order id and the per-app UPI intent links.
 */
public class CreateOrderPaymentResponce {

    /**
     * Boxed Boolean: Gson also parses a string "true" or "false" into it, and an absent key leaves
     * it null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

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

    /**
     * Static nested, so Gson can build it on its own; the whole object is null when data is absent
     * or JSON null.
     */
    public static class Data {

        @SerializedName("orderId")
        @Expose
        private String orderId;

        @SerializedName("paymentUrl")
        @Expose
        private String paymentUrl;

        /**
         * Set only when the reply carries an upiIntent object; each of its four links may still be
         * null on its own.
         */
        @SerializedName("upiIntent")
        @Expose
        private UpiIntent upiIntent;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public void setPaymentUrl(String paymentUrl) {
            this.paymentUrl = paymentUrl;
        }

        public UpiIntent getUpiIntent() {
            return upiIntent;
        }

        public void setUpiIntent(UpiIntent upiIntent) {
            this.upiIntent = upiIntent;
        }

        public static class UpiIntent {

            @SerializedName("phonepeLink")
            @Expose
            private String phonepeLink;

            @SerializedName("gpayLink")
            @Expose
            private String gpayLink;

            @SerializedName("paytmLink")
            @Expose
            private String paytmLink;

            @SerializedName("bhimLink")
            @Expose
            private String bhimLink;

            public String getPhonepeLink() {
                return phonepeLink;
            }

            public void setPhonepeLink(String phonepeLink) {
                this.phonepeLink = phonepeLink;
            }

            public String getGpayLink() {
                return gpayLink;
            }

            public void setGpayLink(String gpayLink) {
                this.gpayLink = gpayLink;
            }

            public String getPaytmLink() {
                return paytmLink;
            }

            public void setPaytmLink(String paytmLink) {
                this.paytmLink = paytmLink;
            }

            public String getBhimLink() {
                return bhimLink;
            }

            public void setBhimLink(String bhimLink) {
                this.bhimLink = bhimLink;
            }
        }
    }
}

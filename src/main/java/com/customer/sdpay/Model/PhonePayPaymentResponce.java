/*
 * Maps a JSON reply with the keys code, data, message and success onto fields through Gson
 * @SerializedName. The nested Data class holds amount, merchantId, merchantTransactionId, a
 * paymentInstrument object, responseCode, state and transactionId. Every field is a boxed or
 * reference type, so a key missing from the JSON leaves that field null rather than giving it a
 * default.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhonePayPaymentResponce {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Data is an inner, non-static class, so code outside this class needs an enclosing instance
     * to create one, as in outer.new Data().
     */
    public class Data {

        @SerializedName("amount")
        @Expose
        private Integer amount;
        @SerializedName("merchantId")
        @Expose
        private String merchantId;
        @SerializedName("merchantTransactionId")
        @Expose
        private String merchantTransactionId;
        @SerializedName("paymentInstrument")
        @Expose
        private PaymentInstrument paymentInstrument;
        @SerializedName("responseCode")
        @Expose
        private String responseCode;
        /**
         * state and responseCode are kept as raw strings with no check on their values, so callers
         * compare them exactly as received.
         */
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("transactionId")
        @Expose
        private String transactionId;

        public Integer getAmount() {
            return amount;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantTransactionId() {
            return merchantTransactionId;
        }

        public PaymentInstrument getPaymentInstrument() {
            return paymentInstrument;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public String getState() {
            return state;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantTransactionId(String merchantTransactionId) {
            this.merchantTransactionId = merchantTransactionId;
        }

        public void setPaymentInstrument(PaymentInstrument paymentInstrument) {
            this.paymentInstrument = paymentInstrument;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
    }
}

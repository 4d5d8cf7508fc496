/*
 * Mirrors the nested JSON of a pay-page reply so Gson can fill it: a top-level success flag, code
 * and message, and a data object whose instrumentResponse holds a redirectInfo with a url. The
 * static nested classes Data, InstrumentResponse and RedirectInfo match that nesting level by
 * level, each with one field plus a getter and setter.
 */
package com.customer.sdpay.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * PhonePe pay-page reply. success with code "PAYMENT_INITIATED" means the redirect url is in data.instrumentResponse.redirectInfo.
 */
public class WebPageResponce {

    /**
     * Boxed Boolean: a reply without success leaves it null, and unboxing it in a condition throws
     * a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Reaching the url means walking getData().getInstrumentResponse().getRedirectInfo().getUrl(),
     * and any level missing from the JSON is null, so each step needs a null check.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("instrumentResponse")
        @Expose
        private InstrumentResponse instrumentResponse;

        public InstrumentResponse getInstrumentResponse() {
            return instrumentResponse;
        }

        public void setInstrumentResponse(InstrumentResponse instrumentResponse) {
            this.instrumentResponse = instrumentResponse;
        }

        public static class InstrumentResponse {

            @SerializedName("redirectInfo")
            @Expose
            private RedirectInfo redirectInfo;

            public RedirectInfo getRedirectInfo() {
                return redirectInfo;
            }

            public void setRedirectInfo(RedirectInfo redirectInfo) {
                this.redirectInfo = redirectInfo;
            }

            public static class RedirectInfo {

                /**
                 * The only leaf kept from data; Gson drops any other keys under data,
                 * instrumentResponse or redirectInfo because no field matches them.
                 */
                @SerializedName("url")
                @Expose
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}

package com.payu.otpassist.network;

/** Stand-in: one OTP assist request: url, form body (request), its type (the reply is routed by it), HTTP method and cookies. */
public class PayUNetworkData {
    public String url;
    public String request;
    private String type;
    private String cookiesList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequestType() {
        return "POST";
    }

    public String getCookiesList() {
        return cookiesList;
    }

    public void setCookiesList(String cookiesList) {
        this.cookiesList = cookiesList;
    }
}

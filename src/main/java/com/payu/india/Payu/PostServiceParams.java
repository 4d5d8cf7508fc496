package com.payu.india.Payu;

/** Stand-in: one PayU post: method, url, body and its content type. */
public class PostServiceParams {
    public HttpMethod method;
    public String url;
    public String postData;
    public String contentType;

    public PostServiceParams() {
    }

    public PostServiceParams(PostServiceParams other) {
        this.method = other.method;
        this.url = other.url;
        this.postData = other.postData;
        this.contentType = other.contentType;
    }
}

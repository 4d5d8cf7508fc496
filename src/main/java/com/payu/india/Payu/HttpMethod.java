package com.payu.india.Payu;

/** Stand-in: the HTTP methods of PayU posts. */
public enum HttpMethod {
    POST,
    PUT
}

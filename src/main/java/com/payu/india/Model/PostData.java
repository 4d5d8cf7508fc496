package com.payu.india.Model;

/** Stand-in: the outcome of a PayU post: code (0 on success), status ("SUCCESS"/"ERROR") and the error text. */
public class PostData {
    public int code;
    public String status;
    public String result;
}

package com.payu.threedsbase.data.apiResponse;

/** A 3DS challenge reply: a = 3DS server transaction id, b = transaction status, c = ACS signed content, d = ACS reference number, e = ACS transaction id. */
public class b {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
}

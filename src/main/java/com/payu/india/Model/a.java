package com.payu.india.Model;

/**
 * Stand-in: three strings of an OTP assist reply. As the payment result: a the reference id, b the
 * authentication type ("Enrolled", "pending"), c the status; as the bank form: a MD, b PaReq, c TermUrl.
 */
public class a {
    public String a;
    public String b;
    public String c;

    public a(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

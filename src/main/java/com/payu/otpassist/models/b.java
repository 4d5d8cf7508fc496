package com.payu.otpassist.models;

/** Stand-in: PayU OTP-assist screen's message holder: the message text view c_2 inside its layout d_2; also a poll reply (b_2 status, c_2 message, d_2 result). */
public class b {
    public Object b_2;
    public Object c_2;
    public Object d_2;

    public b() {
    }

    /** An empty reply; the arguments are the unset-field mask and marker of a default constructor. */
    public b(int mask, int marker) {
    }
}

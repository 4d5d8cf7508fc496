package com.payu.otpassist.models;

/** Stand-in: PayU OTP-assist screen's message holder: the message text view c_2 inside its layout d_2. */
public class b {
    public Object c_2;
    public Object d_2;
}

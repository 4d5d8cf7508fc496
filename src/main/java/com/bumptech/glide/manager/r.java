package com.bumptech.glide.manager;

/**
 * Stand-in (R8-merged name, no Glide class): what OTP assist shows for a payment: b the OTP hint's
 * second part, c whether native OTP entry is supported, d its first part.
 */
public class r {
    public String b;
    public Boolean c;
    public String d;

    public r(String b, Boolean c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

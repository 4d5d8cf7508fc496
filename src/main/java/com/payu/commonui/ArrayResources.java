/*
 * Publishes four int constants; userCancellationFeedback, assigned in a static block, is not a
 * compile-time constant like the other three.
 */
package com.payu.commonui;

public abstract class ArrayResources {
    public static final int com_google_android_gms_fonts_certs = 0x7f030001;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030002;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030003;
    public static final int userCancellationFeedback;

    static {
        userCancellationFeedback = 0x7f03000a;
    }
}

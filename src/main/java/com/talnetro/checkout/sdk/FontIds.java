/*
 * Integer font resource identifiers for the Inter and Poppins families. All of them are
 * compile-time constants, so callers get the values inlined.
 */
package com.talnetro.checkout.sdk;

public abstract class FontIds {
    public static final int inter_medium = 2131296258;
    public static final int inter_semibold = 2131296259;
    public static final int inter_thin = 2131296260;
    public static final int poppins = 2131296266;
    public static final int poppins_bold = 2131296267;
    public static final int poppins_medium = 2131296269;
    public static final int poppins_semibold = 2131296271;
}

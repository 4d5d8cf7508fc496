/*
 * Integer color resource identifiers. colorEnd and tooltip_bg are assigned in a static block, so
 * they are not compile-time constants and are read at class initialisation instead of being
 * inlined.
 */
package com.talnetro.checkout.sdk;

public abstract class ColorIds {
    public static final int colorEnd;
    public static final int colorStart = 2131099761;
    public static final int custom_progress_color = 2131099850;
    public static final int recomendedItemtext = 2131100767;
    public static final int scrimColor = 2131100795;
    public static final int seekbar_not_progress_state = 2131100802;
    public static final int tooltip_bg;

    static {
        colorEnd = 2131099755;
        tooltip_bg = 2131100834;
    }
}

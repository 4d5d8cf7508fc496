package com.payu.commonui.utils;

import java.util.regex.Pattern;

/**
 * Color helpers of the commonui widgets.
 */
public final class ColorUtils {

    /** A color string Color.parseColor accepts in hex form: #RGB is not, #RRGGBB and #AARRGGBB are. */
    public static final Pattern COLOR_PATTERN = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");

    private ColorUtils() {
    }
}

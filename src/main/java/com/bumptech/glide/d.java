package com.bumptech.glide;

/** R8 helper: d_2 = the 3DS reference id of the last challenge reply. */
public final class d {
    public static String d_2;
}

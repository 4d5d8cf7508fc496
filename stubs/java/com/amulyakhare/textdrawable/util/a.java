package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the TextDrawable library (not served by the package registry here): only the
 * members this app calls. A colour palette; b is the material palette and a its colours.
 */
public class a {
    public static final a b = new a(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7,
            0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f,
            0xffffb74d, 0xffa1887f, 0xff90a4ae));

    public final List<Integer> a;

    private a(List<Integer> colors) {
        this.a = colors;
    }
}

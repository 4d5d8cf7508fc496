package com.microsoft.clarity.g;

import java.util.ArrayList;

/** Stand-in for Clarity's web-view injection handler (Clarity is not served): its error listeners (c_2) and the web views it gave up on (j). */
public class r {
    public final ArrayList<com.microsoft.clarity.f.b> c_2 = new ArrayList<>();

    public final ArrayList<Object> j = new ArrayList<>();
}

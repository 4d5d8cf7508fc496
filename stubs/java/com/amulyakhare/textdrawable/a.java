package com.amulyakhare.textdrawable;

import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Stand-in for the TextDrawable library (not served by the package registry here): only the
 * members this app calls. Settings of a letter drawable: a text, b background colour, c width,
 * d height (px, -1 = the bounds), f shape, g text colour, h font size (px, -1 = from the height).
 */
public class a {
    public String a = "";
    public int b = 0xFF9E9E9E;
    public int c = -1;
    public int d = -1;
    public Shape f = new RectShape();
    public int g = 0xFFFFFFFF;
    public int h = -1;
}

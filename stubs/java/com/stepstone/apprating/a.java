package com.stepstone.apprating;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the AppRatingDialog library (not served by the package registry here): only the
 * members this app calls. Settings of the rating dialog: b default stars, c positive and d
 * negative button text, f title, g description, i comment hint, j comment box shown, colour
 * resources k stars, l star note, m title, n description, o hint, p comment text, q comment
 * background, s one note per star, t cancelable, u canceled on touch outside.
 */
public class a implements Serializable {
    public int b;
    public final Text c = new Text();
    public final Text d = new Text();
    public final Text f = new Text();
    public final Text g = new Text();
    public final Text i = new Text();
    public boolean j = true;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public ArrayList<String> s = new ArrayList<>();
    public Boolean t;
    public Boolean u;

    /** A text setting; empty when never set. */
    public static class Text implements Serializable {
        public String text = "";

        public void b(String value) {
            this.text = value;
        }
    }
}

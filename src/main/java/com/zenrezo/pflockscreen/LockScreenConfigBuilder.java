package com.zenrezo.pflockscreen;

import android.content.Context;

/**
 * Builder of the lock screen configuration. The caller fills the fields
 * and hands the builder to LockScreenConfig, which copies them.
 * a: left button text, b: use fingerprint, c: show the fingerprint prompt on start, d: title,
 * e: mode (0 create, 1 login), f: code length, g: ask for the new code twice, h: clear the code
 * after a wrong entry, i_2: title of the repeat step, j: next button text.
 */
public final class LockScreenConfigBuilder {
    public final Context context;
    public String a = "";
    public boolean b = false;
    public boolean c = false;
    public String d = "";
    public int e = 1;
    public int f = 4;
    public boolean g = false;
    public boolean h = false;
    public String i_2 = "";
    public String j = "";
    public boolean errorVibration = true;
    public boolean errorAnimation = true;

    public LockScreenConfigBuilder(Context context) {
        this.context = context;
    }
}

package com.llollox.androidtoggleswitch.widgets;

/**
 * Stand-in for the AndroidToggleSwitch library (not served by the package registry here): only
 * the members this app calls. Told the position the user switched to.
 */
public interface f {
    void d(int position);
}

package com.stepstone.apprating.listener;

/**
 * Stand-in for the AppRatingDialog library (not served by the package registry here):
 * only the members this app calls. Told which button closed the rating dialog: m the positive
 * button (stars and comment), f the negative one, g the neutral one.
 */
public interface b {
    void m(int rate, String comment);

    void f();

    void g();
}

package com.tsongkha.spinnerdatepicker;

/**
 * Stand-in for the spinner date picker library (not served by the package registry here): only
 * the members this app calls. Receives the picked date; monthOfYear counts from 0.
 */
public interface c {
    void c(int year, int monthOfYear, int dayOfMonth);
}

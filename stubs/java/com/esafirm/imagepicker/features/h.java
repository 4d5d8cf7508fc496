package com.esafirm.imagepicker.features;

import java.util.List;

/**
 * Stand-in for the ImagePicker library (not served by the package registry here): the picker
 * screen's view, with only the members this app calls (named as in the app's build).
 */
public interface h {
    /** Shows the fetched images and their folders. */
    void l(List images, List folders);

    /** Shows that there is nothing to pick. */
    void h();

    /** Shows or hides the loading state. */
    void k(boolean loading);
}

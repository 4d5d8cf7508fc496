package com.esafirm.imagepicker.features;

/**
 * Stand-in for the ImagePicker library (not served by the package registry here): only the
 * members this app calls. The result-intent key of the picked images.
 */
public final class IpCons {
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";
}

package com.esafirm.imagepicker.features;

/**
 * Stand-in for the ImagePicker library (not served by the package registry here): the picker's
 * presenter; pickerHolder is the view holder (androidx.work.impl.model.n) whose b is the picker
 * view (h) it reports to.
 */
public class ImagePickerPresenter {
    public Object pickerHolder;
}

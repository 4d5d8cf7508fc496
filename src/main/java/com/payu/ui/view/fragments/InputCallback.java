package com.payu.ui.view.fragments;

/**
 * Callback for text changes in the input view with the given id.
 */
public interface InputCallback {

    /**
     * The text can include formatting spaces. CardNumberInputHandler strips them for the Bajaj
     * card field.
     */
    void onInputChanged(Integer id, String text);
}

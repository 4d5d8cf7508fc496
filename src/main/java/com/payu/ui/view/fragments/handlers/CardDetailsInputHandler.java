// Stand-in for the PayU checkout's two-field card details handler (not in the first commit).
package com.payu.ui.view.fragments.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A pair of card detail inputs (e.g. expiry and CVV) with their layouts and labels, and the
 * callback told of clicks on the pair's two action icons.
 */
public class CardDetailsInputHandler {

    public interface Callback {
        void onFirstClick();

        void onSecondClick();
    }

    public Callback callback;
    public EditText firstInput;
    public EditText secondInput;
    public View firstInputLayout;
    public View secondInputLayout;
    public TextView firstLabel;
    public TextView secondLabel;
}

/*
 * Binds a ClearableInputFragment and a Dialog together as an OperatorPickerCallback; the class
 * only stores the two references passed to its constructor.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;

import com.customer.sdpay.Adapters.OperatorPickerCallback;

public final class DialogClickListener3 implements OperatorPickerCallback {
    public final ClearableInputFragment owner;
    public final Dialog dialog;

    public DialogClickListener3(ClearableInputFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}

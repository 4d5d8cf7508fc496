package com.bridelia.gateway.android.sdk.customcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.talnetro.checkout.sdk.SdkTextWatcher;

/** Stand-in: the BrideLia card form's expiry field (MM/YY): its own watcher (SdkTextWatcher 17) formats and checks it, moves to focusEdittext when complete and reports to iOnExpDateCardError. */
public class SatoshiExpDateEditText extends AppCompatEditText {
    public EditText focusEdittext;
    public Object iOnExpDateCardError;

    public SatoshiExpDateEditText(Context context) {
        this(context, null);
    }

    public SatoshiExpDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SdkTextWatcher(this, 17));
    }
}

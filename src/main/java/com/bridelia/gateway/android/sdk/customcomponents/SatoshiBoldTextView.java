package com.bridelia.gateway.android.sdk.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The BrideLia screens' bold text view (written from its callers; the Satoshi font is not in the tree). */
public class SatoshiBoldTextView extends AppCompatTextView {
    public SatoshiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.payu.ui.model.adapters;

import android.view.View;

/** Stand-in: PayU checkout's list of other payment options; a tapped row becomes the chosen option. */
public class OtherPaymentOptionsAdapter {
    /** Position of the chosen option; -1 while none is chosen. */
    public int selectedPosition = -1;

    public static void a(OtherPaymentOptionsAdapter adapter, int position, View view) {
        adapter.selectedPosition = position;
    }
}

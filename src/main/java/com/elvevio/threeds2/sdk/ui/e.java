package com.elvevio.threeds2.sdk.ui;

import android.widget.CompoundButton;

import com.customer.sdpay.Fragments.CardPaymentFragment;

/**
 * Checked-change listener kept under its R8 name; kind picks the owner. Kind 2: the "pay online"
 * box of CardPaymentFragment: checked pays the credit amount online, unchecked goes back to the
 * offline default.
 */
public final class e implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 2:
            default: {
                CardPaymentFragment fragment = (CardPaymentFragment) target;
                if (isChecked) {
                    fragment.paymentMethod = "online";
                    fragment.onlineAmount = Double.parseDouble(fragment.creditAmount);
                } else {
                    fragment.paymentMethod = "offline";
                    fragment.onlineAmount = 0.0;
                }
                return;
            }
        }
    }
}

/*
 * Click handler whose action code is fixed at construction: code 4 hides the soft keyboard for the
 * clicked view, and any other code does nothing.
 */
package com.talnetro.checkout.sdk;

import android.view.View;

import com.payu.ui.model.utils.ViewUtils;

public final class FallbackClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch.
     */
    public final int action;

    public FallbackClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // All other actions only consume the click.
        switch (this.action) {
            case 4:
                ViewUtils.hideSoftKeyboard(view);
                return;
            default:
                return;
        }
    }
}

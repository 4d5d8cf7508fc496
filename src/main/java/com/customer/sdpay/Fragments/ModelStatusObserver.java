/*
 * Watches a Boolean and shows the no_model message in a long Snackbar on anchorView whenever the
 * value is exactly Boolean.FALSE. Both type branches behave the same.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.customer.sdpay.R;
import com.google.android.material.snackbar.Snackbar;

public final class ModelStatusObserver implements Observer {
    /**
     * Selects the switch branch in onChanged; both branches do the same thing.
     */
    public final int type;
    public final View anchorView;

    public ModelStatusObserver(int i2, View view) {
        this.type = i2;
        this.anchorView = view;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Any value that is not a Boolean throws ClassCastException.
                Boolean bool = (Boolean) obj;
                int i2 = ScanPayFragment.ZERO;
                // Reference comparison: autoboxed false matches because Boolean.valueOf returns
                // the cached Boolean.FALSE. A null value is ignored.
                if (bool == Boolean.FALSE) {
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(this.anchorView, R.string.no_model, 0).show();
                    break;
                }
                break;
            default:
                Boolean bool2 = (Boolean) obj;
                if (bool2 == Boolean.FALSE) {
                    Snackbar.make(this.anchorView, R.string.no_model, 0).show();
                    break;
                }
                break;
        }
    }
}

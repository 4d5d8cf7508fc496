/*
 * Returning true tells SearchView the close is handled, so its default clearing and collapsing of
 * the field are skipped.
 */
package com.talnetro.checkout.sdk;

import android.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    @Override
    public final boolean onClose() {
        return true;
    }
}

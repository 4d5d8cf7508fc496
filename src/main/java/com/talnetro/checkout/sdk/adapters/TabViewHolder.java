/*
 * Holds one NetBankingAdapter row: the g object whose d() result becomes the item view, and the
 * adapter that created the holder.
 */
package com.talnetro.checkout.sdk.adapters;

import androidx.browser.customtabs.g;
import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final g tab;
    public final NetBankingAdapter owner;

    public TabViewHolder(NetBankingAdapter adapter, g tab) {
        super(tab.d());
        owner = adapter;
        this.tab = tab;
    }
}

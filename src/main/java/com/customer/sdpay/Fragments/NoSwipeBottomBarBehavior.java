/*
 * A bottom-bar behavior whose canSwipeDismissView always returns false, so a swipe never dismisses
 * the bar. The constructor's int is ignored.
 */
package com.customer.sdpay.Fragments;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class NoSwipeBottomBarBehavior extends BaseTransientBottomBar.Behavior {
    public NoSwipeBottomBarBehavior(int type) {}

    @Override
    public final boolean canSwipeDismissView(View child) {
        return false;
    }
}

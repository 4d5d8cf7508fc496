package com.customer.sdpay.Fragments;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Snackbar behaviour that keeps the bar from being swiped away, so an indefinite snackbar stays
 * until its action is used.
 */
public final class NoSwipeSnackbarBehavior extends BaseTransientBottomBar.Behavior {
    public NoSwipeSnackbarBehavior(int type) {}

    @Override
    public final boolean canSwipeDismissView(View child) {
        return false;
    }
}

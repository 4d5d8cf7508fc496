/*
 * Forwards each app bar offset change in CheckoutActivity to a runnable posted on the app bar,
 * passing it the offset, the layout and the activity.
 */
package com.payu.ui.view.activities;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CheckoutActivity activity;

    public AppBarOffsetListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (appBarLayout != null) {
            appBarLayout.post(new androidx.profileinstaller.a(verticalOffset, appBarLayout, activity));
        }

    }
}

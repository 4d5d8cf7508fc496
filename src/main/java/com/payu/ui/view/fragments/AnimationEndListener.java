package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the animation ends, clears {@code isPending} and hides {@code nameOnCardLayout}.
 * The other two callbacks are no-ops.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    public final AddCardFragment fragment;

    public AnimationEndListener(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AddCardFragment f = fragment;
        // isPending is cleared even when nameOnCardLayout is not bound, so the flag never stays
        // set after the animation ends.
        f.isPending = false;
        if (f.nameOnCardLayout != null) {
            f.nameOnCardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

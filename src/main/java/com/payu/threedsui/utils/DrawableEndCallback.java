/*
 * Loops an animated vector drawable: whenever one run of the animation ends, a restart runnable is
 * posted to the image view that shows it.
 */
package com.payu.threedsui.utils;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableEndCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final AppCompatImageView imageView;
    public final AnimatedVectorDrawableCompat drawable;

    public DrawableEndCallback(AppCompatImageView imageView, AnimatedVectorDrawableCompat drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable d) {
        DrawableLoopRunnable runnable = new DrawableLoopRunnable(this.drawable, 0);
        // Posting defers the restart until this end callback has returned, and runs it on the
        // view's thread.
        this.imageView.post(runnable);
    }
}

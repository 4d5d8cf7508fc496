package com.payu.threedsui.utils;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.e;

public final class DrawableEndCallback extends androidx.vectordrawable.graphics.drawable.b {
    public final AppCompatImageView imageView;
    public final e drawable;

    public DrawableEndCallback(AppCompatImageView imageView, e drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable d) {
        DrawableLoopRunnable runnable = new DrawableLoopRunnable(this.drawable, 0);
        this.imageView.post(runnable);
    }
}

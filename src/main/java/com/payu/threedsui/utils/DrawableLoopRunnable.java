/*
 * Runnable that restarts an animated vector drawable when run; the mode only records which caller
 * queued it.
 */
package com.payu.threedsui.utils;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableLoopRunnable implements Runnable {
    // Restarts the looping drawable; mode 0 is the end callback, 1 the progress dialog, 2 the view helper
    public final int mode;
    public final AnimatedVectorDrawableCompat drawable;

    public DrawableLoopRunnable(AnimatedVectorDrawableCompat drawable, int mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // Every branch makes the same start() call, so the mode never changes behaviour, and any
        // unlisted mode still starts the drawable through default.
        switch (this.mode) {
            case 0:
                this.drawable.start();
                return;
            case 1:
                this.drawable.start();
                return;
            default:
                this.drawable.start();
                return;
        }
    }
}

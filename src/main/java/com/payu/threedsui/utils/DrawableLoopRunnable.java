package com.payu.threedsui.utils;

import androidx.vectordrawable.graphics.drawable.e;

import com.payu.ui.model.utils.PayUProgressDialog$applyLoopingAnimatedVectorDrawable$1;
import com.payu.ui.model.utils.ViewUtils$applyLoopingAnimatedVectorDrawable$1;

public final class DrawableLoopRunnable implements Runnable {
    // Starts the drawable directly or through one of the looping-animation helpers, depending on mode
    public final int mode;
    public final e drawable;

    public DrawableLoopRunnable(e drawable, int mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.drawable.start();
                return;
            case 1:
                PayUProgressDialog$applyLoopingAnimatedVectorDrawable$1.startDrawable(this.drawable);
                return;
            default:
                ViewUtils$applyLoopingAnimatedVectorDrawable$1.startDrawable(this.drawable);
                return;
        }
    }
}

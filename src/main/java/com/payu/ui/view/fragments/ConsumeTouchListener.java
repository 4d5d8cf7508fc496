/*
 * Returns true from onTouch whatever the kind, which tells Android the event was handled, so the
 * view's own touch handling does not run.
 */
package com.payu.ui.view.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event it receives.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int kind;
    public ConsumeTouchListener(int kind) { this.kind = kind; }
    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: return true;
            case 1: return true;
            case 2: return true;
            default: return true;
        }
    }
}

/*
 * Forwards clicks to the CardDetailsInputHandler's callback: kind 0 calls onFirstClick and every
 * other kind calls onSecondClick.
 */
package com.payu.ui.view.fragments.handlers;

import android.view.View;

public final class ActionClickHandler implements View.OnClickListener {

    public final int kind;
    public final CardDetailsInputHandler handler;

    public ActionClickHandler(CardDetailsInputHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CardDetailsInputHandler f = handler;
        switch (kind) {
            case 0:
                // callback is not null-checked, so it must be set on the handler before any click
                // arrives.
                f.callback.onFirstClick();
                break;
            default:
                f.callback.onSecondClick();
                break;
        }
    }
}

package com.talnetro.checkout.sdk;

import android.view.View;

import com.payu.base.models.SavedCardOption;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.SavedCardClickListener;

/**
 * Pay-button click; kind 17 = PayU CheckoutActivity with a stored card: pays with that card (the
 * stored-card branch of SavedCardClickListener).
 */
public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object card;

    public CardClickListener(int kind, Object activity, Object card) {
        this.kind = kind;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17:
            default:
                new SavedCardClickListener((CheckoutActivity) activity, (SavedCardOption) card, 1).onClick(view);
                return;
        }
    }
}

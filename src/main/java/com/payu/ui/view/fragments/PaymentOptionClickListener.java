/*
 * Turns clicks in PaymentOptionsFragment into view model calls: kind 0 opens net banking, kind 1
 * opens debit card, and any other kind sets the notifyMe flag to true.
 */
package com.payu.ui.view.fragments;

import android.view.View;

/**
 * Single click listener for PaymentOptionsFragment.
 * Branches on the {@code kind} int to pick the handler.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final PaymentOptionsFragment fragment;

    public PaymentOptionClickListener(PaymentOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentOptionsFragment f = fragment;
        switch (kind) {

            case 0: {
                // The option is named by a fixed string key; with no view model attached the click
                // does nothing.
                if (f.viewModel != null) f.viewModel.openPaymentOption("NET_BANKING");
                break;
            }

            case 1: {
                if (f.viewModel != null) f.viewModel.openPaymentOption("DEBIT_CARD");
                break;
            }

            default: {
                if (f.viewModel != null) f.viewModel.notifyMe.setValue(true);
                break;
            }
        }
    }
}

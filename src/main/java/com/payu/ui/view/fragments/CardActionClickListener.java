/*
 * Handles clicks for AddCardFragment by kind. Kinds 0 and 1 only set the view model's cancel flag.
 * Kind 2 also marks the card option to be saved. Kind 2 and every other kind then call the
 * fragment's proceed.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class CardActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AddCardFragment fragment;
    public CardActionClickListener(AddCardFragment fragment, int kind) { this.fragment = fragment; this.kind = kind; }
    @Override public void onClick(View view) {
        AddCardFragment binder = fragment;
        switch (kind) {
            case 0:
                if (binder.viewModel != null) binder.viewModel.cancel.setValue(true);
                break;
            case 1:
                if (binder.viewModel != null) binder.viewModel.cancel.setValue(true);
                break;
            case 2:
                if (binder.viewModel != null) {
                    if (binder.viewModel.cardOption != null)
                        binder.viewModel.cardOption.setShouldSaveCard(true);
                    binder.viewModel.cancel.setValue(true);
                }
                // Runs even when the view model is null, since only the lines above are guarded.
                binder.proceed();
                break;
            default:
                if (binder.viewModel != null) binder.viewModel.cancel.setValue(true);
                binder.proceed();
                break;
        }
    }
}

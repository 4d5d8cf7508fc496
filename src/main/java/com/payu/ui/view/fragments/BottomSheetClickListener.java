/*
 * Routes clicks in EmiTenureFragment by the kind given at construction: kind 0 dismisses the
 * bottom sheet, kind 1 only sets the view model's cancel flag, and kind 2 and any other kind set
 * cancel to true and then call proceed on the view model. Kind 2 first marks the card option to be
 * saved, unless the fragment is in back mode.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final int kind;
    public final EmiTenureFragment fragment;

    public BottomSheetClickListener(EmiTenureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EmiTenureFragment f = fragment;
        switch (kind) {
            /* ---- 0 ---- */
            case 0: {
                if (f.bottomSheet != null) f.bottomSheet.dismiss();
                break;
            }

            /* ---- 1 ---- */
            case 1: {
                if (f.viewModel != null) {
                    f.viewModel.cancel.setValue(true);
                }
                break;
            }

            /* ---- 2 ---- */
            case 2: {
                if (f.viewModel != null) {
                    // In back mode, or with no card option, the save flag is left untouched and
                    // only cancel and proceed run.
                    if (!f.backMode && f.viewModel.cardOption != null) {
                        f.viewModel.cardOption.setShouldSaveCard(true);
                    }
                    f.viewModel.cancel.setValue(true);
                }
                if (f.viewModel != null) {
                    f.viewModel.proceed();
                }
                break;
            }

            /* ---- other ---- */
            default: {
                if (f.viewModel != null) {
                    f.viewModel.cancel.setValue(true);
                }
                if (f.viewModel != null) {
                    f.viewModel.proceed();
                }
                break;
            }
        }
    }
}

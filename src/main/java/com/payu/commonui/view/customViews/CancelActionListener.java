package com.payu.commonui.view.customViews;

import android.view.View;

/**
 * Click listener of the cancel-reason sheet: kind 0 (submit) passes the checked reason, or the
 * typed details when no reason is checked (both joined by " : " when present), to the state's
 * cancel listener; kind 1 (skip) passes "".
 */
public final class CancelActionListener implements View.OnClickListener {

    public final CancelSheetState state;
    public final int kind;

    public CancelActionListener(CancelSheetState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                String details = state.detailsInput == null ? "" : state.detailsInput.getText().toString().trim();
                String reason = state.selectedReason == null ? "" : state.selectedReason;
                String result;
                if (reason.isEmpty()) {
                    result = details;
                } else if (details.isEmpty()) {
                    result = reason;
                } else {
                    result = reason + " : " + details;
                }
                if (state.cancelListener != null) {
                    state.cancelListener.c(result);
                }
                break;
            }
            default:
                if (state.cancelListener != null) {
                    state.cancelListener.c("");
                }
                break;
        }
    }
}

package com.payu.commonui.view.customViews;

import android.widget.RadioGroup;

/**
 * Checked-change listener of the cancel reasons: kind 0 records the checked reason (radio ids
 * start at 1, in the order of state.reasons) and enables the submit button.
 */
public final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final CancelSheetState state;
    public final int kind;

    public ReasonCheckedListener(CancelSheetState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            default:
                // -1 means the selection was cleared
                if (checkedId > 0 && state.reasons != null && checkedId <= state.reasons.size()) {
                    state.selectedReason = state.reasons.get(checkedId - 1);
                    if (state.submitButton != null) {
                        state.submitButton.setAlpha(1.0f);
                        state.submitButton.setEnabled(true);
                    }
                } else {
                    state.selectedReason = null;
                }
                break;
        }
    }
}

package com.payu.commonui.view.customViews;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

/**
 * State of the cancel-reason sheet (CancelReasonBottomSheet): the reasons offered, the colors,
 * the sheet's views once inflated, the reason picked and the listener told the final reason
 * ("" when the user skips or cancels).
 */
public final class CancelSheetState {

    public final Context context;
    public final List<String> reasons;
    public final String primaryColor;
    public final String textColor;
    public CancelReasonListener cancelListener;

    public TextView submitButton;
    public TextView skipView;
    public RadioGroup reasonsGroup;
    public EditText detailsInput;
    /** The reason of the checked radio button; null until one is checked. */
    public String selectedReason;

    public CancelSheetState(Context context, List<String> reasons, String primaryColor, String textColor,
                            CancelReasonListener cancelListener) {
        this.context = context;
        this.reasons = reasons;
        this.primaryColor = primaryColor;
        this.textColor = textColor;
        this.cancelListener = cancelListener;
    }
}

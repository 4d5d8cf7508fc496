/*
 * Holds ten views of one form as public final fields set once by the constructor. The
 * RelativeLayout passed in as view is not kept in any field.
 */
package com.customer.sdpay.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class RechargeFormBinding {
    public final EditText amountInput;

    public final MaterialSpinner operatorSpinner;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RelativeLayout firstPanel;

    public final RelativeLayout secondPanel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView noteText;

    /**
     * Parameters map to fields by position. The two LinearLayouts become firstLayout and
     * secondLayout, and the two RelativeLayouts become firstPanel and secondPanel. eLabelText
     * through bLabelText fill titleText, subtitleText, footerText and noteText in that order.
     */
    public RechargeFormBinding(RelativeLayout view, EditText amountBox, MaterialSpinner operatorSelect,
            LinearLayout outerPanel, LinearLayout inner, RelativeLayout hiddenPanel, RelativeLayout typePanel,
            TextView eLabelText, TextView dLabelText, TextView cLabelText, TextView bLabelText) {
        this.amountInput = amountBox;
        this.operatorSpinner = operatorSelect;
        this.firstLayout = outerPanel;
        this.secondLayout = inner;
        this.firstPanel = hiddenPanel;
        this.secondPanel = typePanel;
        this.titleText = eLabelText;
        this.subtitleText = dLabelText;
        this.footerText = cLabelText;
        this.noteText = bLabelText;
    }
}

/*
 * Holds the card registration bank-details form's views: five input fields plus the bottom layouts
 * and skip text, all passed in through the constructor and stored unchanged.
 */
package com.customer.sdpay.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the card registration bank-details form (layout
 * fragment_cardregistrationbankdetails). The root is a LinearLayout.
 */
public final class CardRegistrationBankDetailsBinding {
    public final LinearLayout root;

    /**
     * Comes before accountNumber in the argument list; both are EditTexts, so the caller's order
     * alone keeps the two fields apart.
     */
    public final EditText confirmAccountNumber;

    public final EditText accountHolderName;

    public final EditText accountNumber;

    public final EditText bankName;

    public final EditText ifscCode;

    public final RelativeLayout bottomShapeLayout;

    public final RelativeLayout nextLayout;

    public final TextView skipText;

    /**
     * Five EditText arguments in a row, so a misordered call still compiles; each assignment
     * follows its parameter name one to one.
     */
    public CardRegistrationBankDetailsBinding(LinearLayout root, EditText confirmAccountNumber,
            EditText accountHolderName, EditText accountNumber, EditText bankName, EditText ifscCode,
            RelativeLayout bottomShapeLayout, RelativeLayout nextLayout, TextView skipText) {
        this.root = root;
        this.confirmAccountNumber = confirmAccountNumber;
        this.accountHolderName = accountHolderName;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.ifscCode = ifscCode;
        this.bottomShapeLayout = bottomShapeLayout;
        this.nextLayout = nextLayout;
        this.skipText = skipText;
    }
}

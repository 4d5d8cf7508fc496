/*
 * Bundles the MPIN screen's views into one holder. A caller passes every view to the constructor
 * and then reads the public final fields. Nothing here finds, inflates or checks views, so
 * whatever the caller passes, null included, is stored as given.
 */
package com.customer.sdpay.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of the MPIN screen (layout activity_creatempn). The root is a RelativeLayout;
 * the tvlogin text is the screen title, kept as tvTitle.
 */
public final class ActivityCreatempnBinding {
    public final RelativeLayout root;

    public final CardView cv0;

    public final CardView cv1;

    public final CardView cv2;

    public final CardView cv3;

    public final CardView cv4;

    public final CardView cv5;

    public final CardView cv6;

    public final CardView cv7;

    public final CardView cv8;

    public final CardView cv9;

    public final CardView cvBack;

    public final CardView cvFinger;

    public final CardView cvForgotMpin;

    public final ImageView ivShape;

    public final TextView tvCreateAccount;

    /**
     * Filled from the constructor's tvLogin argument, so the field name and the argument name
     * differ.
     */
    public final TextView tvTitle;

    /**
     * An EditText, not a TextView, despite the tv prefix, so callers can both read and change its
     * text.
     */
    public final EditText tvMpin;

    public final TextView tvWrongMpin;

    /**
     * Arguments are positional, and cv0 through cvForgotMpin share the CardView type, so two
     * swapped digits compile without error; keep the order matched with the call site.
     */
    public ActivityCreatempnBinding(RelativeLayout root, CardView cv0, CardView cv1, CardView cv2,
            CardView cv3, CardView cv4, CardView cv5, CardView cv6, CardView cv7, CardView cv8,
            CardView cv9, CardView cvBack, CardView cvFinger, CardView cvForgotMpin,
            ImageView ivShape, TextView tvCreateAccount, TextView tvLogin, EditText tvMpin,
            TextView tvWrongMpin) {
        this.root = root;
        this.cv0 = cv0;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
        this.cv4 = cv4;
        this.cv5 = cv5;
        this.cv6 = cv6;
        this.cv7 = cv7;
        this.cv8 = cv8;
        this.cv9 = cv9;
        this.cvBack = cvBack;
        this.cvFinger = cvFinger;
        this.cvForgotMpin = cvForgotMpin;
        this.ivShape = ivShape;
        this.tvCreateAccount = tvCreateAccount;
        // The only assignment here whose field takes an argument of another name.
        this.tvTitle = tvLogin;
        this.tvMpin = tvMpin;
        this.tvWrongMpin = tvWrongMpin;
    }
}


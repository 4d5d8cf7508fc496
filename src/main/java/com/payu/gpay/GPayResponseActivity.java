package com.payu.gpay;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the PayU GPay SDK's response page screen (not in the tree): its loader, hidden when the page has loaded. */
public class GPayResponseActivity extends AppCompatActivity {
    public Dialog loader;
}

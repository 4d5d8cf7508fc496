package com.payu.otpassist;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the PayU OTP-assist page screen (not in the tree); its WebView hides the keyboard while pages load. */
public class PayUOtpAssistActivity extends AppCompatActivity {
}

package com.payu.otpassist;

import androidx.fragment.app.Fragment;

/** Stand-in for the PayU OTP-assist page fragment (not in the tree); its WebView hides the keyboard while pages load. */
public class OtpAssistFragment extends Fragment {
}

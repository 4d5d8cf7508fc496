package com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bridelia.gateway.android.sdk.activity.BrideLiaActivity;

/** Stand-in: BrideLia pay-mode fragment showing the gateway page in a WebView; s tells the page has loaded. */
public class WebPayModeFragment extends Fragment {
    public boolean s;

    /** The gateway page finished loading: the screen's loader is hidden. */
    public final void t(WebView webView, String url) {
        BrideLiaActivity.F(getActivity());
    }
}

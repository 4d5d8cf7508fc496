package com.bridelia.gateway.android.sdk.activity;

import android.content.Intent;

import com.bridelia.gateway.android.sdk.models.ActiveMapping;

/**
 * Pay-mode screen of the BrideLia gateway SDK (its layout is not in the tree): holds the base
 * amount of the payment and opens the bank page of a chosen pay mode.
 */
public class FinalCheckOutPageActivity extends BrideLiaActivity {
    /** Amount of the payment before fees and donations. */
    public static Number baseAmount = 0;
    /** Card details entered on this screen, when any. */
    public Object q;
    /** The screen's scroll view (M) and the pay-mode list anchor the net-banking form scrolls to (N). */
    public android.widget.ScrollView M;
    public android.view.View N;

    /** Opens the bank page url in WebViewActivity for the pay mode. */
    public final void K(String url, Integer paymodeId, ActiveMapping mapping) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_view_url", url);
        intent.putExtra("paymode_id", paymodeId);
        startActivity(intent);
    }
}

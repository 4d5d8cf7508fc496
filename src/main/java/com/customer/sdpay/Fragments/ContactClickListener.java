/*
 * Click handler for two contact actions of a CardLoadFragment, reached through a
 * CustomerCareCallback2. Type 0 opens the dialer with the fragment's statusText as the number. Any
 * other type opens an email chooser addressed to its headerText, with an empty subject and body.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
    public final int type;
    public final CustomerCareCallback2 callback;

    public ContactClickListener(CustomerCareCallback2 customerCareCallback2, int i) {
        this.type = i;
        this.callback = customerCareCallback2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // The dashes are removed from the field itself, so "12-34-56" becomes "123456" and
                // stays that way for later taps.
                this.callback.fragment.statusText = this.callback.fragment.statusText.replace("-", "");
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent intent = new Intent("android.intent.action.DIAL");
                CardLoadFragment cardLoadFragment = this.callback.fragment;
                CardLoadFragment cardLoadFragment2 = this.callback.fragment;
                cardLoadFragment.startActivity(intent.setData(Uri.parse("tel:" + cardLoadFragment2.statusText)));
                return;
            default:
                // SENDTO with a mailto: URI limits the targets to email apps, and the chooser lets
                // the user pick one of them.
                Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + this.callback.fragment.headerText));
                intent2.putExtra("android.intent.extra.SUBJECT", "");
                intent2.putExtra("android.intent.extra.TEXT", "");
                Intent createChooser = Intent.createChooser(intent2, "Choose Email App");
                this.callback.fragment.startActivity(createChooser);
                return;
        }
    }
}

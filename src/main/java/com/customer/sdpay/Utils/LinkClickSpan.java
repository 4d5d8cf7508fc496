package com.customer.sdpay.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Clickable replacement of a link span in HTML text: a tap opens the link's URL in the app that
 * handles it (usually the browser).
 */
public class LinkClickSpan extends ClickableSpan {
    public final URLSpan span;
    public final Context context;

    public LinkClickSpan(URLSpan span, Context context) {
        this.span = span;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

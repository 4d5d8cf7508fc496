/*
 * Handles a tap on one UPI app row. owner must be the UpiPackageListAdapter and arg that row's
 * item. The click hands the item's b to the adapter's inflaterOrHost, cast to the SDK interface a.
 */
package com.customer.sdpay.Adapters;

import android.view.View;

/** Click on a UPI app row of UpiPackageListAdapter (moved out of androidx.appcompat.widget.DialogButtonClickListener kind 21). */
public final class UpiAppClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object arg;

    public UpiAppClickListener(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
                UpiPackageListAdapter adapter = (UpiPackageListAdapter) this.owner;
                com.payu.upisdk.upiintent.b app = (com.payu.upisdk.upiintent.b) this.arg;
                ((com.payu.upisdk.upiinterface.a) adapter.inflaterOrHost).a(app.b);
    }
}

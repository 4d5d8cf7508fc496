package com.customer.sdpay.Activities;

import android.view.View;

public final class MyCardClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCardActivity activity;

    public MyCardClickListener(MyCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                com.zenrezo.pflockscreen.security.c.b.a_3.a(new com.google.mlkit.common.sdkinternal.b(this, 18));
                break;
            default:
                this.activity.onBackPressed();
        }

    }
}

package com.customer.sdpay.Activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button handler for the version check of MainActivity (ApiCallback kind 0): kind 0 is
 * "Update" (opens the app's store page), kind 1 is the retry after a failed check.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final ApiCallback callback;
    public final int kind;

    public RetryClickListener(ApiCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = (MainActivity) this.callback.target;
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                String packageName = mainActivity.getPackageName();
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                mainActivity.finish();
                return;
            default:
                // Reruns the resume logic, which repeats the version check.
                dialogInterface.dismiss();
                mainActivity.onResume();
                return;
        }
    }
}

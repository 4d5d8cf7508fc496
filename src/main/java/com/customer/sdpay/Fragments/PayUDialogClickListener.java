/*
 * Handles a button press on a dialog raised by a payment SDK screen, choosing what to do by kind
 * and casting owner to the screen type that kind expects. For kinds 13 and 15, the positive button
 * starts a maximum-priority background task bound to the activity. It then tells the current GPay
 * or UPI callback that the user approved leaving, and finishes the activity if it is still alive.
 * The negative button dismisses the dialog and reports the dismissal. Kind 14 cancels the socket
 * verification transaction whichever button was pressed. Any other kind acts like 15, except that
 * it asks the fragment to post instead of starting a thread and finishing an activity.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.payu.gpay.GPayResponseActivity;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment;

/**
 * The PayU GPay/UPI SDK kinds (13, 14, 15 and the default) that R8 had merged into the app's
 * DialogClickListener4. They use classes of the PayU gpay, upisdk and socketverification SDKs
 * (stand-ins here); no app code creates it.
 */
public final class PayUDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 13, 14 and 15 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must match the kind: a GPayResponseActivity for 13, the socket verification object for 14, a
     * PaymentResponseUpiSdkActivity for 15 and a PaymentResponseUpiSdkFragment otherwise, or the
     * cast throws ClassCastException on click.
     */
    public final Object owner;

    public PayUDialogClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int x = this.kind;
        Object obj = this.owner;
        switch (x) {
            case 13:
                // -1 is the positive button, -2 the negative one.
                if (i == -1) {
                    Activity activity2 = (GPayResponseActivity) obj;
                    // Throws NullPointerException here if owner is null, before any thread starts
                    // or callback runs.
                    activity2.getClass();
                    Thread thread = new Thread(new androidx.activity.ScreenRunnable(activity2, 28));
                    // The task runs off the main thread and alongside the callback and finish
                    // below, so their order is not fixed.
                    thread.setPriority(Thread.MAX_PRIORITY);
                    thread.start();
                    com.payu.gpay.utils.GPayCallbackHolder aVar2 = com.payu.gpay.utils.GPayCallbackHolder.SINGLETON;
                    // The callback is read from a shared singleton; when none is set, nothing is
                    // notified but the activity still finishes.
                    if (aVar2.getPayUGPayCallback() != null) {
                        aVar2.getPayUGPayCallback().onBackApprove();
                    }
                    // Finishing only a live activity avoids a second finish when it is already
                    // closing.
                    if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                        activity2.finish();
                    }
                } else if (i == -2) {
                    dialogInterface.dismiss();
                    com.payu.gpay.utils.GPayCallbackHolder aVar3 = com.payu.gpay.utils.GPayCallbackHolder.SINGLETON;
                    if (aVar3.getPayUGPayCallback() != null) {
                        aVar3.getPayUGPayCallback().onBackDismiss();
                    }
                }
                // Button indexes other than -1 and -2 reach here having done nothing.
                return;
            case 14:
                ((com.payu.socketverification.socket.b) obj).onTranscationCancelled();
                // Dismissing can fail once the dialog's window is gone; both exceptions are caught
                // and logged only when they carry a message, so the cancellation above still
                // stands.
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    if (e.getMessage() != null) {
                        com.payu.socketverification.util.a.f("Caught Exception " + e.getMessage());
                        return;
                    }
                    return;
                }
            case 15:
                if (i == -1) {
                    com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose(PayUDialogClickListener.class.getCanonicalName() + "getPayUUpiSdkCallback  used when doing through Upi Sdk  " + com.payu.upisdk.k.SINGLETON.f);
                    Activity activity3 = (PaymentResponseUpiSdkActivity) obj;
                    activity3.getClass();
                    Thread thread2 = new Thread(new com.payu.gpay.intent.DispatchRunnable(activity3, 7));
                    thread2.setPriority(Thread.MAX_PRIORITY);
                    thread2.start();
                    // The callback is read again from the singleton rather than reused from the
                    // log line, and may be null.
                    PayUUPICallback payUUPICallback = com.payu.upisdk.k.SINGLETON.f;
                    if (payUUPICallback != null) {
                        payUUPICallback.onBackApprove();
                    }
                    if (!activity3.isFinishing() && !activity3.isDestroyed()) {
                        activity3.finish();
                    }
                } else if (i == -2) {
                    dialogInterface.dismiss();
                    PayUUPICallback payUUPICallback2 = com.payu.upisdk.k.SINGLETON.f;
                    if (payUUPICallback2 != null) {
                        payUUPICallback2.onBackDismiss();
                    }
                }
                return;
            default:
                // Default kind: no background thread and no finish; the fragment posts, then the
                // approval is reported if a callback is set.
                if (i == -1) {
                    com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose(PayUDialogClickListener.class.getCanonicalName() + "getPayUUpiSdkCallback  used when doing through Upi Sdk  " + com.payu.upisdk.k.SINGLETON.f);
                    ((PaymentResponseUpiSdkFragment) obj).postToPaytxn();
                    PayUUPICallback payUUPICallback3 = com.payu.upisdk.k.SINGLETON.f;
                    if (payUUPICallback3 != null) {
                        payUUPICallback3.onBackApprove();
                        return;
                    }
                    return;
                } else if (i != -2) {
                    return;
                } else {
                    dialogInterface.dismiss();
                    PayUUPICallback payUUPICallback4 = com.payu.upisdk.k.SINGLETON.f;
                    if (payUUPICallback4 != null) {
                        payUUPICallback4.onBackDismiss();
                        return;
                    }
                    return;
                }
        }
    }
}

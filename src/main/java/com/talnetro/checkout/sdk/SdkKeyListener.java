package com.talnetro.checkout.sdk;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.custombrowser.Bank;

/**
 * The key-listener types of BackKeyListener that serve SDK dialogs (6 PayU Bank, 7 custom
 * browser, any other type the 3DS exit handler), kept apart so BackKeyListener builds without
 * those SDKs. Same constructor shape and type numbers as BackKeyListener.
 */
public final class SdkKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final Object target;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.type) {
            // Only the press of back logs and opens the dialog, yet every
            // key event returns true, so this dialog never handles keys itself.
            case 6:
                Bank bank = (Bank) this.target;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    bank.addEventAnalytics("user_input", "payu_back_button".toLowerCase());
                    bank.showBackButtonDialog();
                    return true;
                }
                return true;
            // Acts on the release of back. Other events return false.
            case 7:
                com.payu.custombrowser.b0 customBrowser = (com.payu.custombrowser.b0) this.target;
                int i5 = com.payu.custombrowser.b0.d0;
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    customBrowser.u("ui_cancel_transaction");
                    return true;
                }
                return z;
            // Every key event is consumed here, including keys other than back. Only a back
            // release changes state.
            default:
                coil.disk.BackPressExitHandler exitHandler = (coil.disk.BackPressExitHandler) this.target;
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        // A second back press within the delay dismisses the dialog
                        if (exitHandler.b_2) {
                            exitHandler.c_2 = null;
                            ((android.app.Dialog) exitHandler.e).dismiss();
                        } else {
                            exitHandler.b_2 = true;
                            // The task posted after the toast runs on
                            // the main thread 2000 ms later.
                            Toast.makeText((AppCompatActivity) exitHandler.d_2, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                            new Handler(Looper.getMainLooper()).postDelayed(new com.customer.sdpay.Utils.SdkDelayedRunnable(exitHandler, 25), 2000L);
                        }
                    }
                    return true;
                }
                return true;
        }
    }

    /**
     * No check ties type to the target's class; a mismatch only shows up at the first key event.
     */
    public SdkKeyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

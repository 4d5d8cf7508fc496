/*
 * Routes a dialog's key events to handling chosen by type. Types 0, 1, 2, 3 and 5 read the
 * target's view binding and consume the back key only while its loading view is visible. Type 4
 * opens a cancel confirmation sheet over a receipt screen and tracks it with the target's
 * cancelDialogShown flag. Any other type passes every key on.
 */
package com.talnetro.checkout.sdk;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.talnetro.checkout.sdk.databinding.CardFormBinding;
import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;
import com.talnetro.checkout.sdk.databinding.FormLayoutBinding;
import com.talnetro.checkout.sdk.databinding.SearchScreenBinding;
import android.view.View;

/**
 * One key listener shared by several dialogs. The type selects how target is cast and handled, so
 * each type must be paired with a target of the matching class or the first key event throws
 * ClassCastException. The SDK types (6 PayU Bank, 7 custom browser, others the 3DS exit handler)
 * are in SdkKeyListener.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Selects the branch in onKey; 0 to 5 have handlers, and any other value falls to default.
     */
    public final int type;
    /**
     * The screen object the branch casts and reads; its binding must be set while the dialog can
     * receive keys, because the loading-view check dereferences it.
     */
    public final Object target;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Starts false, meaning the event is not consumed; branches only ever flip it to true.
        boolean z = false;
        switch (this.type) {
            // Keys other than back return false and keep their
            // default handling.
            case 0:
                CardFormFragment cardFormFragment = (CardFormFragment) this.target;
                if (i == KeyEvent.KEYCODE_BACK) {
                    CardFormBinding binding = cardFormFragment.binding;
                    // Swallow the back key while the loading view is visible
                    if (binding.loadingView.getVisibility() == View.VISIBLE) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            case 1:
                AddUpiBottomSheet addUpiBottomSheet = (AddUpiBottomSheet) this.target;
                if (i == KeyEvent.KEYCODE_BACK) {
                    FormLayoutBinding binding = addUpiBottomSheet.binding;
                    if (binding.loadingView.getVisibility() == View.VISIBLE) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            case 2:
                AppConfig appConfig = (AppConfig) this.target;
                if (i == KeyEvent.KEYCODE_BACK) {
                    CheckoutScreenBinding checkoutScreenBinding = appConfig.binding;
                    if (checkoutScreenBinding.loadingView.getVisibility() == View.VISIBLE) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            case 3:
                BottomSheetListFragment listFragment = (BottomSheetListFragment) this.target;
                if (i == KeyEvent.KEYCODE_BACK) {
                    SearchScreenBinding searchScreenBinding = listFragment.binding;
                    if (searchScreenBinding.loadingView.getVisibility() == View.VISIBLE) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            case 4:
                ReceiptSheetFragment receiptSheetFragment = (ReceiptSheetFragment) this.target;
                // onKey runs for every key event of the dialog, not only presses. With the flag
                // clear, a back event shows the confirmation sheet under the tag
                // CancelConfirmationBottomSheet, sets the flag and consumes the event.
                if (i == KeyEvent.KEYCODE_BACK && !receiptSheetFragment.cancelDialogShown) {
                    new CancelConfirmationBottomSheet().show(receiptSheetFragment.getParentFragmentManager(), "CancelConfirmationBottomSheet");
                    receiptSheetFragment.cancelDialogShown = true;
                    return true;
                }
                // Reached by any non-back key, or by any event while the flag is set: the flag is
                // cleared and the event passes on. For example, the back release that follows the
                // press which opened the sheet resets the flag for the next press.
                receiptSheetFragment.cancelDialogShown = false;
                return z;
            case 5:
                BottomSheetGridFragment gridFragment = (BottomSheetGridFragment) this.target;
                if (i == KeyEvent.KEYCODE_BACK) {
                    SearchScreenBinding searchScreenBinding2 = gridFragment.binding;
                    if (searchScreenBinding2.loadingView.getVisibility() == View.VISIBLE) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            // Unrecognised types consume nothing.
            default:
                return z;
        }
    }

    /**
     * Target comes first and type second, and neither is validated here.
     */
    public BackKeyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

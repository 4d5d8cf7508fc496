package com.talnetro.checkout.sdk;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetro.checkout.sdk.databinding.CardFormBinding;
import com.talnetro.checkout.sdk.databinding.CheckoutScreenBinding;
import com.talnetro.checkout.sdk.databinding.FormLayoutBinding;
import com.talnetro.checkout.sdk.databinding.SearchScreenBinding;
import com.payu.custombrowser.Bank;

/**
 * One key listener shared by several dialogs. The type selects how target is cast and handled, so
 * each type must be paired with a target of the matching class or the first key event throws
 * ClassCastException.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final Object target;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.type) {
            // Visibility 0 is View.VISIBLE. Keys other than back return false and keep their
            // default handling.
            case 0:
                CardFormFragment cardFormFragment = (CardFormFragment) this.target;
                int i1 = CardFormFragment.DEFAULT_VALUE;
                if (i == 4) {
                    CardFormBinding binding = cardFormFragment.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    // Swallow the back key while the loading view is visible
                    if (binding.loadingView.getVisibility() == 0) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            // Same back-key rule as type 0, applied to the UPI sheet's loading view.
            case 1:
                AddUpiBottomSheet addUpiBottomSheet = (AddUpiBottomSheet) this.target;
                int i2 = AddUpiBottomSheet.DEFAULT_VALUE;
                if (i == 4) {
                    FormLayoutBinding binding = addUpiBottomSheet.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    if (binding.loadingView.getVisibility() == 0) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            // Same back-key rule as type 0, applied to the checkout screen's loading view.
            case 2:
                AppConfig appConfig = (AppConfig) this.target;
                int i6 = AppConfig.DEFAULT_VALUE;
                if (i == 4) {
                    CheckoutScreenBinding checkoutScreenBinding = appConfig.binding;
                    if (checkoutScreenBinding == null) {
                        checkoutScreenBinding = null;
                    }
                    if (checkoutScreenBinding.loadingView.getVisibility() == 0) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            // Same back-key rule as type 0, applied to the list fragment's search screen.
            case 3:
                BottomSheetListFragment listFragment = (BottomSheetListFragment) this.target;
                int i3 = BottomSheetListFragment.DEFAULT_VALUE;
                if (i == 4) {
                    SearchScreenBinding searchScreenBinding = listFragment.binding;
                    if (searchScreenBinding == null) {
                        searchScreenBinding = null;
                    }
                    if (searchScreenBinding.loadingView.getVisibility() == 0) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            // A back event while the flag is false opens the confirmation sheet and sets the flag.
            // Any other event, including the release of that same back press, clears the flag.
            case 4:
                ReceiptSheetFragment receiptSheetFragment = (ReceiptSheetFragment) this.target;
                if (i == 4 && !receiptSheetFragment.cancelDialogShown) {
                    new CancelConfirmationBottomSheet().show(receiptSheetFragment.getParentFragmentManager(), "CancelConfirmationBottomSheet");
                    receiptSheetFragment.cancelDialogShown = true;
                    return true;
                }
                receiptSheetFragment.cancelDialogShown = false;
                return z;
            // Same back-key rule as type 0, applied to the grid fragment's search screen.
            case 5:
                BottomSheetGridFragment gridFragment = (BottomSheetGridFragment) this.target;
                int i4 = BottomSheetGridFragment.DEFAULT_VALUE;
                if (i == 4) {
                    SearchScreenBinding searchScreenBinding2 = gridFragment.binding;
                    if (searchScreenBinding2 == null) {
                        searchScreenBinding2 = null;
                    }
                    if (searchScreenBinding2.loadingView.getVisibility() == 0) {
                        z = true;
                    }
                    if (z) {
                        return true;
                    }
                }
                return z;
            // Only the press (action 0, ACTION_DOWN) of back logs and opens the dialog, yet every
            // key event returns true, so this dialog never handles keys itself.
            case 6:
                Bank bank = (Bank) this.target;
                String str = Bank.Version;
                if (i == 4 && keyEvent.getAction() == 0) {
                    bank.addEventAnalytics("user_input", "payu_back_button".toLowerCase());
                    bank.showBackButtonDialog();
                    return true;
                }
                return true;
            // Acts on the release (action 1, ACTION_UP) of back. Other events return false.
            case 7:
                com.payu.custombrowser.b0 customBrowser = (com.payu.custombrowser.b0) this.target;
                int i5 = com.payu.custombrowser.b0.d0;
                if (keyEvent.getAction() == 1 && i == 4) {
                    customBrowser.u("ui_cancel_transaction");
                    return true;
                }
                return z;
            // Every key event is consumed here, including keys other than back. Only a back
            // release changes state.
            default:
                coil.disk.c exitHandler = (coil.disk.c) this.target;
                if (i == 4) {
                    if (keyEvent.getAction() == 1) {
                        // A second back press within the delay dismisses the dialog
                        if (exitHandler.b_2) {
                            exitHandler.c_2 = null;
                            ((com.payu.threedsui.utils.c) exitHandler.e).dismiss();
                        } else {
                            exitHandler.b_2 = true;
                            // Duration 0 is Toast.LENGTH_SHORT. The task posted after it runs on
                            // the main thread 2000 ms later.
                            Toast.makeText((AppCompatActivity) exitHandler.d_2, "Please click BACK again to exit", 0).show();
                            new Handler(Looper.getMainLooper()).postDelayed(new com.customer.sdpay.Utils.DelayedRunnableDispatcher(exitHandler, 25), 2000L);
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
    public BackKeyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}

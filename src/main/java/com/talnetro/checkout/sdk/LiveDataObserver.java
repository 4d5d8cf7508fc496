/*
 * Reacts to live data changes for one of three screens picked by mode: a boolean validity flag
 * drives the card form's proceed button, a selected position drives the BNPL sheet's proceed
 * button, and a boolean adds or removes a dimming overlay over the AppConfig fragment. Any other
 * mode does nothing.
 */
package com.talnetro.checkout.sdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

/**
 * Shared observer. mode fixes both the target type and the type of each emitted value, and a
 * mismatched pair fails on the casts. The SDK modes (3 BNPL sheet, 4 offer texts, others the OTP
 * assist holder) are in SdkLiveDataObserver.
 */
public final class LiveDataObserver implements Observer {
    public final int mode;
    public final Object target;

    @Override
    public final void onChanged(Object it) {
        switch (mode)
        {
            case 0:
                CardFormFragment cardFormFragment = (CardFormFragment) target;
                Boolean isDataValid = (Boolean) it;
                if (isDataValid) {
                    // A true flag alone is not enough: the button is enabled only when all four
                    // field flags are also set, while a false flag always disables it.
                    if (cardFormFragment.cardNumberValid && cardFormFragment.expiryDateValid
                            && cardFormFragment.cvvValid && cardFormFragment.nameValid) {
                        cardFormFragment.enableProceedButton();
                    }
                } else {
                    cardFormFragment.disableProceedButton();
                }
                break;

            case 1:
                BnplBottomSheet bnplBottomSheet = (BnplBottomSheet) target;
                Integer pos = (Integer) it;
                // A null position means nothing is selected, and checkedPosition keeps its
                // previous value; it is written only when a non-null position arrives.
                if (pos == null) {
                    bnplBottomSheet.disableProceedButton();

                } else {
                    bnplBottomSheet.enableProceedButton();
                    bnplBottomSheet.checkedPosition = pos.intValue();

                }

                break;

            case 2:
                AppConfig appConfig = (AppConfig) target;
                Boolean flag = (Boolean) it;
                if (flag) {

                    appConfig.overlayView = new View(appConfig.requireContext());
                    // The colour is black at about half alpha, so the content behind stays
                    // visible.
                    appConfig.overlayView.setBackgroundColor(Color.parseColor("#80000000"));
                    ViewManager windowManager = (WindowManager) appConfig.requireContext().getSystemService("window");

                    // Full-size translucent overlay window
                    WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(-1, -1, 1000, 8, -3);

                    // The view is saved in overlayView before it is added; a second true event
                    // creates and adds another view and overwrites that field.
                    windowManager.addView(appConfig.overlayView, overlayParams);
                } else {
                    appConfig.removeOverlay();
                }

                break;

            default:
                break;
        }
    }

    public LiveDataObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}

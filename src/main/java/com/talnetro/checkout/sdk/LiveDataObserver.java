package com.talnetro.checkout.sdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import com.payu.ui.model.utils.ViewUtils;

/**
 * Shared observer. mode fixes both the target type and the type of each emitted value, and a
 * mismatched pair fails on the casts.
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
                // True enables proceed only when all four field flags are set; otherwise the
                // button is left as it is. False always disables it.
                if (isDataValid) {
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
                // A null position means nothing is chosen. Any value enables proceed and becomes
                // checkedPosition.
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
                // True adds a new overlay view and keeps it in overlayView so removeOverlay can
                // find it. False hands removal to removeOverlay.
                if (flag) {

                    appConfig.overlayView = new View(appConfig.requireContext());
                    // ARGB colour: alpha 0x80 (128 of 255, about half) over black.
                    appConfig.overlayView.setBackgroundColor(Color.parseColor("#80000000"));
                    ViewManager windowManager = (WindowManager) appConfig.requireContext().getSystemService("window");

                    // Full-size translucent overlay window
                    WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(-1, -1, 1000, 8, -3);

                    windowManager.addView(appConfig.overlayView, overlayParams);
                } else {
                    appConfig.removeOverlay();
                }

                break;

            case 3:
                com.payu.ui.view.customViews.b phoneUpiSheetView = (com.payu.ui.view.customViews.b) target;
                // Button t follows the emitted flag: enabled on true, disabled on false.
                if ((Boolean) it) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    Button button1 = phoneUpiSheetView.t;
                    viewUtils.enableView(button1);
                } else {
                    ViewUtils viewUtils2 = ViewUtils.INSTANCE;
                    Button button2 = phoneUpiSheetView.t;
                    viewUtils2.disableView(button2);
                }

                break;
            case 4:
                androidx.browser.customtabs.g sheetContentHelper = (androidx.browser.customtabs.g) target;
                String str = null;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. With no offer info, both texts
                // are set to null. Hiding leaves the texts unchanged.
                if ((Boolean) it) {
                    RelativeLayout relativeLayout = (RelativeLayout) sheetContentHelper.c;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(0);
                    }
                    TextView textView = (TextView) sheetContentHelper.d_2;
                    if (textView != null) {
                        InternalConfig internalConfig = InternalConfig.INSTANCE;
                        OfferInfo offerInfo = internalConfig.getOfferInfo();
                        textView.setText(offerInfo == null ? null : offerInfo.getTitle());
                    }
                    TextView textView2 = (TextView) sheetContentHelper.e_2;
                    if (textView2 != null) {
                        InternalConfig internalConfig2 = InternalConfig.INSTANCE;
                        OfferInfo offerInfo2 = internalConfig2.getOfferInfo();
                        if (offerInfo2 != null) {
                            str = offerInfo2.getDescription();
                        }
                        textView2.setText(str);
                    }
                } else {
                    RelativeLayout relativeLayout2 = (RelativeLayout) sheetContentHelper.c;
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(8);
                    }
                }
                break;
          default:
                com.payu.otpassist.models.b callbackHolder = (com.payu.otpassist.models.b) target;
                String str2 = (String) it;
                // Null or empty text hides the layout and keeps the old text. Anything else shows
                // the layout with that text.
                if (str2 != null && str2.length() != 0) {
                    LinearLayout linearLayout2 = (LinearLayout) callbackHolder.d_2;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(0);
                    }
                    TextView textView5 = (TextView) callbackHolder.c_2;
                    if (textView5 != null) {
                        textView5.setText(str2);
                    }
                } else {
                    LinearLayout linearLayout = (LinearLayout) callbackHolder.d_2;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(8);
                    }
                }
                break;
        }
    }

    /**
     * Arguments come target first, then mode, the reverse of the field order.
     */
    public LiveDataObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}

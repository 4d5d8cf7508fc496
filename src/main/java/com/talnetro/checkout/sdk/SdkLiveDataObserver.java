/*
 * Reacts to LiveData emissions by mode, casting target and the emitted value to what that mode
 * needs. Mode 3 enables or disables a BnplBottomSheetController's proceed button from a Boolean;
 * mode 4 shows an offer area filled from InternalConfig's offer info, or hides it; any other mode
 * shows a non-empty String in a holder's text view or hides that holder's container. View fields
 * are null-checked, and a null view is skipped.
 */
package com.talnetro.checkout.sdk;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;
import com.payu.ui.model.utils.ViewUtils;
import android.view.View;

/**
 * The modes of LiveDataObserver that serve PayU pieces (3 BNPL sheet proceed button, 4 offer
 * texts, any other mode the OTP assist holder), kept apart so LiveDataObserver builds without
 * them. Same constructor shape and mode numbers as LiveDataObserver.
 */
public final class SdkLiveDataObserver implements Observer {
    /**
     * mode picks the branch in onChanged; target must be the class that branch casts to.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onChanged(Object it) {
        switch (mode)
        {
            case 3:
                // The emitted value must be a non-null Boolean; null fails when unboxed.
                com.payu.ui.view.customViews.BnplBottomSheetController phoneUpiSheetView = (com.payu.ui.view.customViews.BnplBottomSheetController) target;
                // The proceed button follows the emitted flag: enabled on true, disabled on false.
                if ((Boolean) it) {
                    ViewUtils viewUtils = ViewUtils.INSTANCE;
                    Button button1 = phoneUpiSheetView.proceedButton;
                    viewUtils.enableView(button1);
                } else {
                    ViewUtils viewUtils2 = ViewUtils.INSTANCE;
                    Button button2 = phoneUpiSheetView.proceedButton;
                    viewUtils2.disableView(button2);
                }

                break;
            case 4:
                androidx.browser.customtabs.g sheetContentHelper = (androidx.browser.customtabs.g) target;
                String str = null;
                // With no offer info, both texts
                // are set to null. Hiding leaves the texts unchanged.
                if ((Boolean) it) {
                    // Offer info is read from InternalConfig on each true emission, so the title
                    // and description match the offer held at that moment.
                    RelativeLayout relativeLayout = (RelativeLayout) sheetContentHelper.c;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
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
                        relativeLayout2.setVisibility(View.GONE);
                    }
                }
                break;
          // Any mode other than 3 or 4 lands here, so target must be the holder class cast to
          // below and the value a String.
          default:
                com.payu.otpassist.models.b callbackHolder = (com.payu.otpassist.models.b) target;
                String str2 = (String) it;
                // Null and empty strings both hide d_2; c_2 is written only for non-empty text, so
                // a hidden container keeps its last text, e.g. "123456" then "" leaves "123456"
                // set.
                if (str2 != null && str2.length() != 0) {
                    LinearLayout linearLayout2 = (LinearLayout) callbackHolder.d_2;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.VISIBLE);
                    }
                    TextView textView5 = (TextView) callbackHolder.c_2;
                    if (textView5 != null) {
                        textView5.setText(str2);
                    }
                } else {
                    LinearLayout linearLayout = (LinearLayout) callbackHolder.d_2;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    public SdkLiveDataObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

}

package com.payu.ui.view.customViews;

import android.view.View;

import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

/**
 * Click listeners of the BNPL phone/UPI sheet built by BnplBottomSheetController. kind 18 is the
 * verify button (target the controller, extra the sheet's root view): the keyboard is hidden, the
 * progress bar replaces the verify button and the entry goes to the controller's
 * verificationListener, whose result comes back to the controller's onResult. kind 19 is the
 * proceed button (target the sheet, extra the controller): the sheet is dismissed and the click
 * passed on to the controller's clickListener. Any other kind does nothing.
 */
public final class BnplSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BnplSheetClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 18: {
                BnplBottomSheetController controller = (BnplBottomSheetController) this.target;
                View rootView = (View) this.extra;
                ViewUtils.hideSoftKeyboard(rootView);
                controller.verifyButton.setVisibility(View.GONE);
                controller.progressBar.setVisibility(View.VISIBLE);
                // Without a listener nothing is verified and the progress bar stays until the
                // field gets focus again.
                if (controller.verificationListener != null) {
                    controller.verificationListener.onClick(rootView, controller);
                }
                return;
            }
            case 19: {
                RoundedCornerBottomSheet sheet = (RoundedCornerBottomSheet) this.target;
                BnplBottomSheetController controller = (BnplBottomSheetController) this.extra;
                sheet.dismiss();
                if (controller.clickListener != null) {
                    controller.clickListener.onClick(v);
                }
                return;
            }
            default:
                return;
        }
    }
}

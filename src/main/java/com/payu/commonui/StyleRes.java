package com.payu.commonui;

/**
 * Style resource ids used by the commonui widgets, taken from the app's merged resources.
 */
public abstract class StyleRes {
    public static final int PayU_BottomSheetDialogTheme = com.customer.sdpay.R.style.PayU_BottomSheetDialogTheme;
}

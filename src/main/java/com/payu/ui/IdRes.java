/*
 * Copies view ids from the generated com.payu.ui.R into constants of one class, so checkout code
 * finds views through com.payu.ui.IdRes. Each constant equals its R field. Renaming or removing a
 * view id in the layouts breaks this class at compile time rather than at run time.
 */
package com.payu.ui;

/**
 * View id resource ids read by the checkout UI, taken from the generated com.payu.ui.R.
 */
public abstract class IdRes {
    /**
     * The constant names match R's field names exactly. Any id added here needs a view with that
     * id in some layout, or the reference to R does not compile.
     */
    public static final int btnVerifyOTPGv = R.id.btnVerifyOTPGv;
    public static final int etExpiry = R.id.etExpiry;
    public static final int etOtpGv = R.id.etOtpGv;
    public static final int et_add_card = R.id.et_add_card;
    public static final int et_bajaj_card_no = R.id.et_bajaj_card_no;
    public static final int img_merchant_logo = R.id.img_merchant_logo;
    public static final int iv_camera_image = R.id.iv_camera_image;
    public static final int iv_issuer_image = R.id.iv_issuer_image;
    public static final int llGlobalVaultOTPVerification = R.id.llGlobalVaultOTPVerification;
    public static final int llGlobalVaultPhoneNumberVerification = R.id.llGlobalVaultPhoneNumberVerification;
    public static final int llVerifyBtnsGv = R.id.llVerifyBtnsGv;
    public static final int pbOtpReadGv = R.id.pbOtpReadGv;
    public static final int pbSubmittingGv = R.id.pbSubmittingGv;
    public static final int rlCardNumber = R.id.rlCardNumber;
    public static final int rlSubmitting_btnGv = R.id.rlSubmitting_btnGv;
    public static final int tvCancelGv = R.id.tvCancelGv;
    public static final int tvCardNumberLabel = R.id.tvCardNumberLabel;
    public static final int tvOTPVerificationLimitError = R.id.tvOTPVerificationLimitError;
    public static final int tvOfferText = R.id.tvOfferText;
    public static final int tvResendOTPErrorGv = R.id.tvResendOTPErrorGv;
    public static final int tvResendOtpGv = R.id.tvResendOtpGv;
    public static final int tvVerifyOTPErrorGv = R.id.tvVerifyOTPErrorGv;
}

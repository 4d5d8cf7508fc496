/*
 * Routes every observed change for the checkout screen into the CheckoutActivity, with the integer
 * eventId fixed at construction picking which branch of onChanged runs and how the untyped payload
 * is cast. Branches mostly write straight into the activity's views and fields, reading theme
 * colours and payment amounts from SdkUiInitializer.apiLayer and InternalConfig, with resource
 * colours as fallbacks. Branch 4 looks up the global vault OTP views and stores them on the
 * activity, and branches 5, 6, 7, 9 and 10 update those stored references through safe calls, so
 * they skip any view that is still null. Branches 17 and 18 share a single progress dialog held on
 * the activity, and branches 19 and the default end the screen with finish().
 */
package com.payu.ui.view.activities

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.payu.base.models.ErrorResponse
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.otpparser.OtpCallback
import com.payu.ui.ColorRes
import com.payu.ui.DrawableResources
import com.payu.ui.IdRes
import com.payu.ui.PayUStrings
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.HexColorValidator
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.PayUProgressDialog
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

/**
 * Each instance handles exactly one event kind, so the activity needs a separate observer per
 * eventId. The payload casts are unchecked: a payload of the wrong type throws a
 * ClassCastException, and a null payload in a branch that casts to a non-null type (Boolean, Int,
 * Pair, ImageDetails) throws as well.
 */
class CheckoutObserver(@JvmField val activity: CheckoutActivity, @JvmField val eventId: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (eventId) {
            1 -> {
                // A null or false payload skips the back arrow and the header visibility changes,
                // but the toolbar colouring and status bar colour below still run.
                if ((data as Boolean?) == true) {
                    val backArrow =
                        activity.resources.getDrawable(DrawableResources.payu_left_arrow)
                    // The back arrow is tinted whether or not baseTextColor is set, because
                    // updateSVGColor receives the resource colour as a fallback.
                    ViewUtils.updateSVGColor(
                        activity, backArrow,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                    )
                    activity.supportActionBar?.setHomeAsUpIndicator(backArrow)
                    activity.tvAmount.visibility = View.VISIBLE
                    activity.tvSubtitle.visibility = View.VISIBLE
                    activity.amountLayout.visibility = View.VISIBLE
                    activity.ivHeaderIcon?.visibility = View.VISIBLE
                }

                // The toolbar is shown for every payload, true, false or null.
                activity.rlToolbar?.visibility = View.VISIBLE
                ViewUtils.updateBackgroundColor(
                    activity, activity.rlToolbar,
                    SdkUiInitializer.apiLayer?.config?.primaryColor, ColorRes.one_payu_colorPrimary
                )
                ViewUtils.updateBackgroundColor(
                    activity, activity.rlHeader,
                    SdkUiInitializer.apiLayer?.config?.primaryColor, ColorRes.one_payu_colorPrimary
                )
                ViewUtils.updateContentScrimColor(
                    activity.collapsingToolbar,
                    SdkUiInitializer.apiLayer?.config?.primaryColor
                )

                // The dark colour is parsed only when primaryColorDark is non-empty and passes
                // HexColorValidator; otherwise the resource colour is used. Color.parseColor is
                // therefore reached only with a string that passed the validator.
                var color =
                    if (SdkUiInitializer.apiLayer?.config?.primaryColorDark.isNullOrEmpty() || !HexColorValidator.validate(
                            SdkUiInitializer.apiLayer?.config?.primaryColorDark
                        )
                    )
                        activity.resources.getColor(ColorRes.one_payu_colorPrimaryDark)
                    else Color.parseColor(
                        SdkUiInitializer
                                .apiLayer?.config?.primaryColorDark
                    )
                // The window must draw system bar backgrounds and must not be translucent for
                // statusBarColor to have any visible effect, so both flags are set before the
                // colour.
                activity.window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = color
                }

                // The logo request starts only when the URL is non-empty and the activity already
                // has a view model, which is passed along with the URL.
                if (!(SdkUiInitializer.apiLayer?.config?.merchantLogoUrl.isNullOrEmpty())) {
                    SdkUiInitializer.apiLayer?.config?.merchantLogoUrl?.let { url ->
                        activity.checkoutViewModel?.let {
                            SdkUiInitializer.apiLayer?.getBitmapImageFormURL(
                                url, it
                            )
                        }
                    }
                }

                // The text and icon tinting below runs only when baseTextColor is configured;
                // otherwise these views keep their layout colours.
                if (!SdkUiInitializer.apiLayer?.config?.baseTextColor.isNullOrEmpty()) {
                    ViewUtils.updateTextColor(
                        activity, activity.tvAmount,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                    )
                    ViewUtils.updateTextColor(
                        activity, activity.tvTitle,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                    )
                    activity.ivToolbarIcon?.let {
                        ViewUtils.updateSVGColor(
                            activity, it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                        )
                    }
                    activity.ivHeaderIcon?.let {
                        ViewUtils.updateSVGColor(
                            activity, it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                        )
                    }

                    ViewUtils.updateTextColor(
                        activity, activity.tvSubtitle,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                    )
                    ViewUtils.updateTextColor(
                        activity, activity.tvDescription,
                        SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                    )

                    activity.ivSecondaryIcon?.let {
                        ViewUtils.updateSVGColor(
                            activity, it,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                        )
                    }
                    // An explicit null test is used here in place of a safe call, with the same
                    // result: a missing action icon is skipped.
                    activity.ivActionIcon.let {
                        if (it != null) {
                            ViewUtils.updateSVGColor(
                                activity, it,
                                SdkUiInitializer.apiLayer?.config?.baseTextColor, ColorRes.one_payu_baseTextColor
                            )
                        }
                    }
                }
            }

            2 -> {
                // Event 2 stores the secondary text, and null is accepted.
                activity.secondaryText = data as String?
            }

            3 -> {
                // Event 3 acts only on true; false leaves the global vault view as it is.
                if (data as Boolean) {
                    activity.handleGlobalVaultView(activity.globalVaultView)
                }
            }

            4 -> {
                // Event 4 prepares the global vault verification view. A true payload means card
                // info is available, so the OTP section is shown; false shows phone number
                // verification instead.
                val view = activity.globalVaultView
                val isCardInfoAvailable = data as Boolean
                val llGlobalVaultOTPVerification =
                    view?.findViewById<LinearLayout>(IdRes.llGlobalVaultOTPVerification)
                val llGlobalVaultPhoneNumberVerification =
                    view?.findViewById<LinearLayout>(IdRes.llGlobalVaultPhoneNumberVerification)
                // These lookups replace the activity's references each time the event fires, so
                // later events act on the current globalVaultView. If that view is null, every
                // reference becomes null.
                activity.tvResendOtpError = view?.findViewById(IdRes.tvResendOTPErrorGv)
                activity.tvVerifyOtpError = view?.findViewById(IdRes.tvVerifyOTPErrorGv)
                activity.pbOtpRead = view?.findViewById(IdRes.pbOtpReadGv)
                activity.tvResendOtp = view?.findViewById(IdRes.tvResendOtpGv)
                activity.etOtp = view?.findViewById(IdRes.etOtpGv)
                activity.rlSubmittingButton = view?.findViewById(IdRes.rlSubmitting_btnGv)
                activity.llVerifyButtons = view?.findViewById(IdRes.llVerifyBtnsGv)
                activity.pbSubmitting = view?.findViewById(IdRes.pbSubmittingGv)
                activity.tvOtpVerificationLimitError = view?.findViewById(IdRes.tvOTPVerificationLimitError)
                if (isCardInfoAvailable) {
                    llGlobalVaultOTPVerification?.visibility = View.VISIBLE
                    llGlobalVaultPhoneNumberVerification?.visibility = View.GONE
                } else {
                    llGlobalVaultOTPVerification?.visibility = View.GONE
                    llGlobalVaultPhoneNumberVerification?.visibility = View.VISIBLE
                    // In phone number mode the verify buttons are shown and the submitting state
                    // is hidden, so the user starts from a button that can be pressed.
                    activity.rlSubmittingButton?.visibility = View.GONE
                    activity.llVerifyButtons?.visibility = View.VISIBLE
                }
                // Errors left from an earlier attempt are cleared whichever mode was chosen.
                activity.tvResendOtpError?.text = ""
                activity.tvVerifyOtpError?.text = ""
                //cancel button click listener
                view?.findViewById<TextView>(IdRes.tvCancelGv)
                    ?.setOnClickListener(CheckoutClickListener(activity, 14))
                //verify button click listener
                view?.findViewById<TextView>(IdRes.btnVerifyOTPGv)
                    ?.setOnClickListener(CheckoutClickListener(activity, 15))
                //resend OTP button click listener
                view?.findViewById<TextView>(IdRes.tvResendOtpGv)
                    ?.setOnClickListener(CheckoutClickListener(activity, 16))
                // OTP auto-read starts only when both the OTP field and the view model exist, and
                // any OTP received is written into that field.
                activity.etOtp?.let { otpField ->
                    activity.checkoutViewModel?.let { viewModel ->
                        viewModel.otpParser?.startListening(object : OtpCallback {
                            override fun onOtpReceived(otp: String?) {
                                otpField.setText(otp)
                            }
                        })
                    }
                }
            }

            5 -> {
                // Event 5 carries the seconds left on the resend timer. Values above 1 show the
                // counter and disable resend; 1 or less counts as finished, so resend becomes
                // clickable again.
                val timeStamp = data as Int
                if (timeStamp > 1) {
                    //Timer
                    activity.tvResendOtp?.text =
                        activity.applicationContext?.getString(
                            PayUStrings.payu_resend_otp_counter,
                            "" + timeStamp
                        )
                    activity.tvResendOtp?.isClickable = false
                    activity.tvResendOtp?.setTextColor(
                        ContextCompat.getColor(
                            activity.baseContext,
                            ColorRes.payu_color_7b7b7b
                        )
                    )
                } else {//Done
                    activity.tvResendOtp?.isClickable = true
                    activity.tvResendOtp?.text =
                        activity.applicationContext?.getString(PayUStrings.payu_resend_otp)
                    activity.tvResendOtp?.setTextColor(
                        ContextCompat.getColor(
                            activity.baseContext,
                            ColorRes.payu_color_053bc1
                        )
                    )
                }
                //OTP auto read code
                if (timeStamp > 15 && activity.etOtp != null && activity.etOtp?.text != null && activity.etOtp?.text?.length == 0) {
                    //While more than 15 seconds remain and no OTP is entered, show the OTP reading countdown
                    activity.etOtp?.hint = activity.applicationContext?.getString(
                        PayUStrings.payu_reading_otp_timer,
                        "" + (timeStamp - 15)
                    )
                    // While the OTP field is empty and more than 15 seconds remain, the hint
                    // counts down to the end of auto-read. For example, 30 shows 15 and 16 shows
                    // 1.
                    activity.pbOtpRead?.visibility = View.VISIBLE
                } else {
                    // At 15 seconds or fewer, or once anything is typed, the hint falls back to
                    // the plain prompt and the read spinner is hidden. At 15, for example,
                    // auto-read stops being advertised.
                    activity.etOtp?.hint =
                        activity.applicationContext?.getString(PayUStrings.payu_enter_otp)
                    activity.pbOtpRead?.visibility = View.GONE
                }
            }

            6 -> {
                // Event 6 shows the resend error text; null is passed through to the view.
                activity.tvResendOtpError?.text = data as String?
            }

            7 -> {
                // Event 7 sets the submit progress bar to the integer payload.
                activity.pbSubmitting?.progress = data as Int
            }

            8 -> {
                // Event 8 records OTP completion in both analytics sinks before storing the user
                // token that Utils returns for this context.
                AnalyticsUtils.logOtpSubmission(
                    activity.baseContext,
                    "OTP Authentication Final Status", "Completed"
                )
                AnalyticsUtils.logOtpSubmissionForKibana(
                    activity.baseContext,
                    "OTP Authentication Final Status", "Completed"
                )
                activity.checkoutViewModel?.storeUserToken(Utils.getGlobalVaultStoredUserToken(activity.baseContext))
            }

            9 -> {
                // Event 9 shows the verify error and restores the verify buttons in place of the
                // submitting state, so the user can retry.
                activity.tvVerifyOtpError?.text = data as String?
                activity.llVerifyButtons?.visibility = View.VISIBLE
                activity.rlSubmittingButton?.visibility = View.GONE
            }

            10 -> {
                // Event 10 hides the verification limit error on true and shows it on false.
                if (data as Boolean) {
                    activity.tvOtpVerificationLimitError?.visibility = View.GONE
                } else {
                    activity.tvOtpVerificationLimitError?.visibility = View.VISIBLE
                }
            }

            11 -> {
                // Event 11 refreshes the global vault view only on true.
                if (data as Boolean) {
                    activity.updateGlobalVaultView(activity.globalVaultView)
                }
            }

            12 -> {
                // Event 12 shows the error message view, even when the text is null.
                activity.tvErrorMessage?.text = data as String?
                activity.tvErrorMessage?.visibility = View.VISIBLE
            }

            13 -> {
                // Event 13 reveals the logo container and loads the image details into the logo
                // view; the payload must not be null.
                activity.merchantLogoLayout?.visibility = View.VISIBLE
                ImageViewUtils.setImage(
                    activity.findViewById<ImageView>(IdRes.img_merchant_logo),
                    data as ImageDetails
                )
            }

            14 -> {
                // Event 14 shows the payable amount. A discount is subtracted unless the offer
                // type is CASHBACK, compared without case. For example, amount "500" with discount
                // 50 shows 450.00, while a cashback offer shows 500.00.
                val amount: Double?
                if (InternalConfig.offerInfo != null && InternalConfig.offerInfo?.offerType != null &&
                    !InternalConfig.offerInfo?.offerType.equals(
                        "CASHBACK",
                        true
                    ) && InternalConfig.offerInfo?.discountDetailsOfOffers?.discount != null
                ) {
                    amount =
                        InternalConfig.offerInfo?.discountDetailsOfOffers?.discount?.toDouble()?.let { discount ->
                            SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
                                ?.minus(discount)
                        }
                    if (InternalConfig.offerInfo?.discountDetailsOfOffers?.discount != null) {
                        activity.tvAmount?.text = activity.getString(
                            PayUStrings.amount_with_rupee_symbol,
                            String.format("%.2f", amount)
                        )
                    }
                } else {
                    activity.tvAmount?.text = activity.getString(
                        PayUStrings.amount_with_rupee_symbol,
                        String.format(
                            "%.2f",
                            SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                        )
                    )
                }
            }

            15 -> {
                // Event 15 stores the selected payment option, and null is allowed.
                activity.selectedPaymentOption = data as PaymentOption?
            }

            16 -> {
                (data as Pair<*, *>).run {
                    // Event 16 expects a Pair of the sheet id and an optional BottomSheetManager.
                    // The flag is set before the sheet is shown, and the fragment is kept on the
                    // activity so it can be reached later.
                    val id = first as Int
                    activity.bottomSheetShown = true
                    val bottomSheetManager = second as BottomSheetManager?
                    val bottomSheetFragment = bottomSheetManager?.let { manager ->
                        RoundedCornerBottomSheet.newInstance(id, manager)
                    } ?: RoundedCornerBottomSheet.newInstance(id)
                    // The sheet is built with the manager when one is given, and with only the id
                    // otherwise.
                    activity.bottomSheet = bottomSheetFragment
                    bottomSheetFragment?.show(
                        activity.supportFragmentManager,
                        "bottomSheetFragment"
                    )
                }
            }

            17 -> {
                if (data as Boolean) {
                    // Events 17 and 18 share progressDialog. When one is already set, the existing
                    // instance is shown unchanged rather than rebuilt with this branch's third
                    // argument (true here, false in 18).
                    if (activity.progressDialog == null) {
                        activity.progressDialog = PayUProgressDialog(activity, null, true)
                    }
                    activity.progressDialog?.show()
                } else {
                    // A false payload closes the shared dialog through the activity's own dismiss
                    // helper.
                    activity.dismissProgressDialog()
                }
            }

            18 -> {
                if (data as Boolean) {
                    if (activity.progressDialog == null) {
                        activity.progressDialog = PayUProgressDialog(activity, null, false)
                    }
                    activity.progressDialog?.show()
                } else {
                    activity.dismissProgressDialog()
                }
            }

            19 -> {
                // Event 19 hands the error, possibly null, to the registered listener before the
                // activity finishes.
                val errorResponse = data as ErrorResponse?
                SdkUiInitializer.checkoutProListener?.onError(errorResponse)
                activity.finish()
            }

            0 -> {
                (data as String?)?.let {
                    // Event 0 updates the primary text only for a non-null string, so null keeps
                    // the current value.
                    activity.primaryText = it
                }
            }

            else -> {
                // Any eventId without its own branch is treated as a Boolean close signal: true
                // dismisses the dialog and finishes the activity, and false does nothing.
                if (data as Boolean) {
                    activity.dismissProgressDialog()
                    activity.finish()
                }
            }
        }
    }
}

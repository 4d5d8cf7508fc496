/*
 * Handles taps on the checkout screen by mapping an integer action code, fixed when the listener
 * is built, to one step on CheckoutActivity and its view model. The steps are sending, verifying
 * or resending an OTP through the API layer's fetchQuickPay, clearing the phone field, applying an
 * offer, logging out, logging in, going back, or proceeding to pay. Input such as mobileNumber and
 * otpEditText comes from the activity. Attempt counters, the uuid, timers and LiveData live on the
 * view model and carry state between clicks. Sending resets resendAttemptCounter, so the send
 * action starts each resend budget.
 */
package com.payu.ui.view.activities

import android.text.Editable
import android.util.Log
import android.view.View
import com.customer.sdpay.Fragments.CategoryListener
import com.customer.sdpay.Fragments.PaymentCallbackHandler
import com.payu.base.models.GlobalVaultAPIsCommand
import com.payu.base.models.InternalConfig
import com.payu.otpparser.OtpParser
import com.payu.ui.PayUStrings
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.OtpCountDownTimer

/**
 * Each button gets its own instance, so the action code alone picks the branch, and codes 16 and
 * above all fall to the resend branch.
 */
class CheckoutClickListener(val activity: CheckoutActivity, val action: Int) : View.OnClickListener {
    /**
     * Kept per listener instance so a repeated verify click can detach the watcher it attached
     * before.
     */
    private var otpTextWatcher: CheckoutTextWatcher? = null

    override fun onClick(v: View?) {
        // run makes the activity the receiver, so bare names like mobileNumber and viewModel
        // resolve to activity members, and the listener's own field needs
        // this@CheckoutClickListener.
        activity.run {
            when (action) {
                // Send an OTP to the entered mobile number
                0 -> {
                    if (Utils.isValidPhoneNumber(mobileNumber)) {
                        val eventAttr: HashMap<String, Any> = HashMap<String, Any>()
                        eventAttr["CTA type"] = "Action"
                        AnalyticsUtils.logData(baseContext, "OTP authentication Initiated", eventAttr)
                        // Throws if the view model has not been set, so this branch assumes it
                        // exists before the button is usable.
                        val model = viewModel!!
                        // Resetting here gives a fresh three-resend budget for each newly sent
                        // OTP.
                        model.resendAttemptCounter = 0
                        model.mobileNumber = mobileNumber
                        val params = HashMap<String, String>()
                        params["mobileNumber"] = mobileNumber
                        SdkUiInitializer.getApiLayer()
                            ?.fetchQuickPay(GlobalVaultAPIsCommand.SEND_OTP, params, CategoryListener(model, 14))
                        otpDescriptionTV?.text = applicationContext?.getString(PayUStrings.payu_otp_description, mobileNumber)
                    } else {
                        phoneNumberErrorTV?.visibility = View.VISIBLE
                        phoneNumberErrorTV?.text = applicationContext?.getString(PayUStrings.payu_phone_number_invalid)
                    }
                }
                1 -> {
                    otpcontainer()
                    val eventAttr: HashMap<String, Any> = HashMap<String, Any>()
                    AnalyticsUtils.logData(baseContext, "OTP authentication Skip", eventAttr)
                }
                2 -> {
                    mobileNumber = ""
                    // The field gets a new Editable built from the now empty string, so the view
                    // and the stored number stay in step.
                    phoneNumberET?.text = Editable.Factory.getInstance().newEditable(mobileNumber)
                    clearPhoneNumberBtn?.visibility = View.GONE
                }
                3 -> {
                    viewModel?.isAlertForNB?.value = Event(true)
                    otpcontainer()
                }
                4 -> {
                    otpcontainer()
                    viewModel?.back()
                }
                // Apply the offer discount to the amount unless it is a cashback offer
                5 -> {
                    otpcontainer()
                    if (InternalConfig.offerInfo?.offerType == "CASHBACK"
                        || InternalConfig.offerInfo?.discountDetailsOfOffers?.discount == null
                    ) {
                        viewModel?.enableDisableCashBackOffer()
                    } else {
                        val amount = SdkUiInitializer.getApiLayer()?.payUPaymentParams?.amount?.toDouble()
                            ?.minus(InternalConfig.offerInfo?.discountDetailsOfOffers?.discount!!)
                        viewModel?.enableDisableCashBackOffer(amount, applyDiscount = true)
                    }
                }
                6 -> {
                    otpcontainer()
                }
                7 -> {
                    otpcontainer()
                }
                8 -> {
                    bottomSheetDialog?.dismiss()
                    viewModel?.onOtpDialogDismissed()
                    viewModel?.let {
                        // The current OtpParser's destroy hook runs first, then the instance
                        // returned by getInstance is stored on the view model; both happen only
                        // when a view model exists.
                        OtpParser.getInstance(activity)?.lifeCycleOnDestroy()
                        it.otpParser = OtpParser.getInstance(activity)
                    }
                }
                // Log the user out of the saved session
                9 -> {
                    val model = viewModel!!
                    Utils.removeUserToken(model.context)
                    model.isUserLoggedOut.value = true
                    // After the token is removed, the payment options fall back to the view
                    // model's defaults before the session is reset.
                    model.paymentOptions.value = model.defaultPaymentOptions
                    model.resetSession()
                    bottomSheetDialog?.dismiss()
                }
                10 -> {
                    viewModel?.loginClicked?.value = true
                    bottomSheetDialog?.dismiss()
                }
                11 -> {
                    otpcontainer()
                }
                12 -> {
                    viewModel?.let {
                        it.backPressed.value = true
                        AnalyticsUtils.logBackButtonClickEvent(it.context, "Checkout Back Button",
                            "L1 Checkout Screen", false)
                    }
                }
                13 -> {
                    viewModel?.proceedToPay(selectedPaymentOption)
                }
                14 -> {
                    otpcontainer()
                }
                // Verify the entered OTP while attempts remain
                15 -> {
                    otpMessageTV?.text = ""
                    // Without removing the earlier watcher, each verify click would stack another
                    // CheckoutTextWatcher on the same field.
                    this@CheckoutClickListener.otpTextWatcher?.let { otpEditText!!.removeTextChangedListener(it) }
                    val watcher = CheckoutTextWatcher(activity, 1)
                    this@CheckoutClickListener.otpTextWatcher = watcher
                    otpEditText!!.addTextChangedListener(watcher)
                    // Verification proceeds only for exactly six characters; any other length
                    // shows the invalid-OTP message instead.
                    if (otpEditText!!.text.length == 6) {
                        verifyOTPBTN?.visibility = View.VISIBLE
                        resendOTPBTN?.visibility = View.GONE
                        otpErrorTV?.text = ""

                        val model = viewModel!!
                        val otp = otpEditText?.text.toString()
                        Log.v("verify_attempt_counter ", "verify_attempt_counter " + model.verifyAttemptCounter)
                        val attempts = model.verifyAttemptCounter
                        // A counter of 0 sends nothing and shows no message, and the counter is
                        // lowered before the request goes out; for example, 3 becomes 2.
                        if (attempts != 0) {
                            model.verifyAttemptCounter = attempts - 1
                            val params = HashMap<String, String>()
                            params["mobileNumber"] = mobileNumber
                            params["otp"] = otp
                            params["uuid"] = model.uuid
                            // The countdown timer is started and stored before the verify request
                            // is made.
                            model.otpTimer = OtpCountDownTimer(model, 1).start()
                            SdkUiInitializer.getApiLayer()?.fetchQuickPay(
                                GlobalVaultAPIsCommand.VERIFY_OTP, params,
                                androidx.work.impl.model.e(26, model, mobileNumber)
                            )
                        }
                    } else {
                        otpErrorTV?.text = applicationContext?.getString(PayUStrings.payu_otp_invalid)
                    }
                }
                // Resend the OTP, at most three times
                else -> {
                    otpMessageTV?.text = ""
                    resendOtpDescriptionTV?.text = applicationContext?.getString(PayUStrings.payu_resending_otp)
                    val model = viewModel!!
                    val attempts = model.resendAttemptCounter
                    // The counter starts at 0 after a send, so clicks one to three resend and
                    // raise it to 3, and the fourth click posts the exceeded message and sets
                    // resendOtpState to 0.
                    if (attempts == 3) {
                        // postValue is used for the error while resendOtpState is set directly
                        // with value.
                        model.otpErrorMessage.postValue(model.context.resources.getString(PayUStrings.payu_resend_otp_exceed))
                        model.resendOtpState.value = 0
                    } else {
                        model.resendAttemptCounter = attempts + 1
                        val params = HashMap<String, String>()
                        params["mobileNumber"] = mobileNumber
                        params["uuid"] = model.uuid
                        SdkUiInitializer.getApiLayer()
                            ?.fetchQuickPay(GlobalVaultAPIsCommand.RESEND_OTP, params, PaymentCallbackHandler(model, 14))
                    }
                    // Both analytics calls run whether or not the resend limit was hit.
                    val eventAttr = HashMap<String, Any>()
                    AnalyticsUtils.logData(baseContext, "OTP authentication Resend Clicked", eventAttr)
                    AnalyticsUtils.logEventNameForKibana(baseContext, "OTP authentication Resend Clicked")
                }
            }
        }
    }
}
